package com.wellara.air.debug.bean;

import java.util.List;

/**
 * Reply of the Moji CLDAS point query (elems WS10, UU, VV): the hours in data.timeSeries and, per
 * element, one list of values for each requested point, in the order of the hours. A missing
 * value is null.
 */
public class MoJiWindBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> timeSeries;
        private Values values;

        public List<String> getTimeSeries() {
            return timeSeries;
        }

        public Values getValues() {
            return values;
        }
    }

    public static class Values {
        private List<List<Double>> uu;
        private List<List<Double>> vv;
        private List<List<Double>> WS10;

        public List<List<Double>> getUu() {
            return uu;
        }

        public List<List<Double>> getVv() {
            return vv;
        }

        public List<List<Double>> getWS10() {
            return WS10;
        }
    }
}
