/*
 * Lets greenDAO store a List<MojiCountryAir> in a single string column by turning it into JSON on
 * write and parsing it back into a list on read, using Gson. The TypeToken preserves the element
 * type at runtime, so the parsed list holds MojiCountryAir objects rather than generic maps.
 */
package com.wellara.air.debug.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MojiCountryAirConvert  implements PropertyConverter<List<MojiCountryAir>,String> {
    @Override
    public List<MojiCountryAir> convertToEntityProperty(String databaseValue) {
        /** 这里借助了 Gson 这个第三方库 **/
        Gson gson = new Gson();
        List<MojiCountryAir> list = gson.fromJson(databaseValue,new TypeToken<List<MojiCountryAir>>(){}.getType());
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<MojiCountryAir> list) {
        Gson gson = new Gson();
        // Gson serializes the fields by name, so renaming a MojiCountryAir field breaks reading of
        // JSON already stored under the old name.
        String json = gson.toJson(list);
        return json;
    }
}
