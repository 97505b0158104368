package com.wellara.air.debug.bean;

import java.util.ArrayList;

/**
 * Not Parcelable. getList returns the stored list itself, which may be null.
 */
public class MojiAir   {
     private ArrayList<MojiCountryAir> list;

     public ArrayList<MojiCountryAir> getList() {
          return list;
     }

     public void setList(ArrayList<MojiCountryAir> list) {
          this.list = list;
     }
}
