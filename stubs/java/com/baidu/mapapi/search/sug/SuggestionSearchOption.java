/* Stand-in for the Baidu search SDK's SuggestionSearchOption (not served by any registry here): the typed
   keyword and the city to prefer. */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword, city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
