/*
 * Wraps an ArrayList of MojiCountryAir so the list can travel as one Serializable object; this
 * works because both ArrayList and MojiCountryAir implement Serializable.
 */
package com.wellara.air.debug.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MojiAir implements Serializable {
     private ArrayList<MojiCountryAir> list;

     public ArrayList<MojiCountryAir> getList() {
          return list;
     }

     public void setList(ArrayList<MojiCountryAir> list) {
          this.list = list;
     }
}
