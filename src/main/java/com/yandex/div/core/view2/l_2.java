package com.yandex.div.core.view2;

import com.yandex.div.core.view2.divs.DivPagerBinder;
import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder;

import e4.a0_2;
import e4.c0_2;
import e4.e0_2;
import e4.g0_2;
import e4.i0_2;
import e4.m0_2;
import e4.u0;

import z6.a_2;

/**
 * Builds k_2 from nineteen providers. Fields a through s hold them in constructor parameter order,
 * and get() reads them in that same order. Adding or moving a dependency means changing the
 * constructor, a(), c() and get() together.
 */
public final class l_2 implements v5.c_2<k_2> {
    private final a_2<v_2> a;
    /**
     * The e4. prefix is needed where a simple name also names a class in this package (c1_2, o0_2,
     * r0_2, t_2, w_2). Without it the same-package class would be used.
     */
    private final a_2<e4.x0_2> b;
    private final a_2<e4.t_2> c;
    private final a_2<e4.o0_2> d;
    private final a_2<e0_2> e;
    private final a_2<a0_2> f;
    private final a_2<c0_2> g;
    private final a_2<DivGalleryBinder> h;
    private final a_2<DivPagerBinder> i;
    private final a_2<g4.j_2> j;
    private final a_2<u0> k;
    private final a_2<e4.w_2> l;
    private final a_2<g0_2> m;
    private final a_2<e4.r0_2> n;
    private final a_2<i0_2> o;
    private final a_2<m0_2> p;
    private final a_2<e4.z0_2> q;
    /**
     * s3.a_2 stays qualified because a_2 already names the imported z6 type.
     */
    private final a_2<s3.a_2> r;
    private final a_2<e4.c1_2> s;

    public l_2(a_2<v_2> viewProvider,
               a_2<e4.x0_2> dataProvider,
               a_2<e4.t_2> tooltipProvider,
               a_2<e4.o0_2> variableProvider,
               a_2<e0_2> actionProvider,
               a_2<a0_2> visibilityProvider,
               a_2<c0_2> releaseProvider,
               a_2<DivGalleryBinder> galleryBinderProvider,
               a_2<DivPagerBinder> pagerBinderProvider,
               a_2<g4.j_2> divStateProvider,
               a_2<u0> extensionProvider,
               a_2<e4.w_2> stateChangeProvider,
               a_2<g0_2> tabProvider,
               a_2<e4.r0_2> customProvider,
               a_2<i0_2> pagerProvider,
               a_2<m0_2> sheetProvider,
               a_2<e4.z0_2> scrollProvider,
               a_2<s3.a_2> accessibilityProvider,
               a_2<e4.c1_2> animationProvider) {
        this.a = viewProvider;
        this.b = dataProvider;
        this.c = tooltipProvider;
        this.d = variableProvider;
        this.e = actionProvider;
        this.f = visibilityProvider;
        this.g = releaseProvider;
        this.h = galleryBinderProvider;
        this.i = pagerBinderProvider;
        this.j = divStateProvider;
        this.k = extensionProvider;
        this.l = stateChangeProvider;
        this.m = tabProvider;
        this.n = customProvider;
        this.o = pagerProvider;
        this.p = sheetProvider;
        this.q = scrollProvider;
        this.r = accessibilityProvider;
        this.s = animationProvider;
    }

    /**
     * Static entry point with the constructor's exact argument order.
     */
    public static l_2 a(a_2<v_2> viewProvider,
                        a_2<e4.x0_2> dataProvider,
                        a_2<e4.t_2> tooltipProvider,
                        a_2<e4.o0_2> variableProvider,
                        a_2<e0_2> actionProvider,
                        a_2<a0_2> visibilityProvider,
                        a_2<c0_2> releaseProvider,
                        a_2<DivGalleryBinder> galleryBinderProvider,
                        a_2<DivPagerBinder> pagerBinderProvider,
                        a_2<g4.j_2> divStateProvider,
                        a_2<u0> extensionProvider,
                        a_2<e4.w_2> stateChangeProvider,
                        a_2<g0_2> tabProvider,
                        a_2<e4.r0_2> customProvider,
                        a_2<i0_2> pagerProvider,
                        a_2<m0_2> sheetProvider,
                        a_2<e4.z0_2> scrollProvider,
                        a_2<s3.a_2> accessibilityProvider,
                        a_2<e4.c1_2> animationProvider) {
        return new l_2(viewProvider, dataProvider, tooltipProvider,
                variableProvider, actionProvider, visibilityProvider, releaseProvider,
                galleryBinderProvider, pagerBinderProvider, divStateProvider, extensionProvider,
                stateChangeProvider, tabProvider, customProvider, pagerProvider, sheetProvider,
                scrollProvider, accessibilityProvider, animationProvider);
    }

    /**
     * Builds from already-resolved instances. The parameter names end in Provider but hold the
     * values themselves.
     */
    public static k_2 c(v_2 viewProvider,
                        e4.x0_2 dataProvider,
                        e4.t_2 tooltipProvider,
                        e4.o0_2 variableProvider,
                        e0_2 actionProvider,
                        a0_2 visibilityProvider,
                        c0_2 releaseProvider,
                        DivGalleryBinder galleryBinderProvider,
                        DivPagerBinder pagerBinderProvider,
                        g4.j_2 divStateProvider,
                        u0 extensionProvider,
                        e4.w_2 stateChangeProvider,
                        g0_2 tabProvider,
                        e4.r0_2 customProvider,
                        i0_2 pagerProvider,
                        m0_2 sheetProvider,
                        e4.z0_2 scrollProvider,
                        s3.a_2 accessibilityProvider,
                        e4.c1_2 animationProvider) {
        return new k_2(viewProvider,
                dataProvider, tooltipProvider, variableProvider, actionProvider,
                visibilityProvider, releaseProvider, galleryBinderProvider, pagerBinderProvider,
                divStateProvider, extensionProvider, stateChangeProvider, tabProvider,
                customProvider, pagerProvider, sheetProvider, scrollProvider, accessibilityProvider,
                animationProvider);
    }

    @Override
    public k_2 get() {
        // All nineteen providers are resolved on every call before k_2 is built, and a new k_2 is
        // returned each time. If one provider throws, nothing is constructed.
        return c(a.get(), b.get(),
                c.get(), d.get(), e.get(),
                f.get(), g.get(), h.get(),
                i.get(), j.get(), k.get(),
                l.get(), m.get(), n.get(),
                o.get(), p.get(), q.get(),
                r.get(), s.get());
    }
}
