/*
 * Holds nineteen collaborators, most of them from the e4 package, along with a v_2, a g4 object,
 * an s3 object and the gallery and pager binders. Each is kept in a final field that the
 * constructor sets once. The class declares no methods, so it neither reads nor changes these
 * fields after construction.
 */
package com.yandex.div.core.view2;

import com.yandex.div.core.view2.divs.DivPagerBinder;
import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder;

/** Built by its factory; keeps what it is given. */
public final class k_2 {
    /**
     * Each field below is assigned once, from the constructor parameter in the same position.
     */
    private final v_2 view;
    private final e4.x0_2 data;
    private final e4.t_2 tooltip;
    private final e4.o0_2 variable;
    private final e4.e0_2 action;
    private final e4.a0_2 visibility;
    private final e4.c0_2 release;
    private final DivGalleryBinder galleryBinder;
    private final DivPagerBinder pagerBinder;
    private final g4.j_2 divState;
    private final e4.u0 extension;
    private final e4.w_2 stateChange;
    private final e4.g0_2 tab;
    private final e4.r0_2 custom;
    private final e4.i0_2 pager;
    private final e4.m0_2 sheet;
    private final e4.z0_2 scroll;
    private final s3.a_2 accessibility;
    private final e4.c1_2 animation;

    /**
     * Stores every argument exactly as given, in parameter order, with no null checks; a null
     * argument is simply kept as null.
     */
    public k_2(v_2 view,
               e4.x0_2 data,
               e4.t_2 tooltip,
               e4.o0_2 variable,
               e4.e0_2 action,
               e4.a0_2 visibility,
               e4.c0_2 release,
               DivGalleryBinder galleryBinder,
               DivPagerBinder pagerBinder,
               g4.j_2 divState,
               e4.u0 extension,
               e4.w_2 stateChange,
               e4.g0_2 tab,
               e4.r0_2 custom,
               e4.i0_2 pager,
               e4.m0_2 sheet,
               e4.z0_2 scroll,
               s3.a_2 accessibility,
               e4.c1_2 animation) {
        this.view = view;
        this.data = data;
        this.tooltip = tooltip;
        this.variable = variable;
        this.action = action;
        this.visibility = visibility;
        this.release = release;
        this.galleryBinder = galleryBinder;
        this.pagerBinder = pagerBinder;
        this.divState = divState;
        this.extension = extension;
        this.stateChange = stateChange;
        this.tab = tab;
        this.custom = custom;
        this.pager = pager;
        this.sheet = sheet;
        this.scroll = scroll;
        this.accessibility = accessibility;
        this.animation = animation;
    }
}
