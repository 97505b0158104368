package com.wellara.air.common.bean.analysis.local;

import java.io.Serializable;

/**
 * The rc part of a stored Moji reply: a counter and its text.
 */
public class LocalRc implements Serializable {

    private int c;
    private String p;
}
