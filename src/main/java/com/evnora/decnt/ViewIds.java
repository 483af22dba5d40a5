/*
 * Collects the view ids that the layouts define in the com.evnora.reight R class into one holder,
 * so the fragments and the tests reach them under these field names. Each field is a plain copy of
 * the R.id value of the same name. A new view needs its id in a layout first, then a matching
 * field here.
 */
package com.evnora.decnt;

import com.evnora.reight.R;

/**
 * The view ids that the fragments look up, under the names they use.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int list = R.id.list;
    public static final int tab1 = R.id.tab1;
    public static final int tab2 = R.id.tab2;
    public static final int tab3 = R.id.tab3;
    public static final int tab4 = R.id.tab4;
    public static final int tab5 = R.id.tab5;
    public static final int tab6 = R.id.tab6;
    public static final int tab7 = R.id.tab7;
    public static final int tab8 = R.id.tab8;
    public static final int tab9 = R.id.tab9;
    public static final int tab10 = R.id.tab10;
    public static final int tab11 = R.id.tab11;
    public static final int tab12 = R.id.tab12;
    public static final int tab13 = R.id.tab13;
    public static final int tab14 = R.id.tab14;
    public static final int tab15 = R.id.tab15;
    public static final int tab16 = R.id.tab16;
    public static final int radio = R.id.radio;
    public static final int viewPager = R.id.viewPager;
    public static final int btnIpt = R.id.btnIpt;
    public static final int btnAbout = R.id.btnAbout;
    public static final int btnProtocol = R.id.btnProtocol;
    public static final int btnPrivacy = R.id.btnPrivacy;
}
