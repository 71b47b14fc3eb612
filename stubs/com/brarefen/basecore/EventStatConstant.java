// Stand-in for the ad and statistics SDK's event names (com.brarefen.basecore), a service of the
// app's maker that is not part of this project.
package com.brarefen.basecore;

/**
 * Names of the pages reported through VTBEventMgr.statEventTab.
 */
public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
    public static final String PAGE_TAB3 = "page_tab3";
    public static final String PAGE_TAB4 = "page_tab4";
}
