/*
 * Assembles a k_2 from nineteen collaborators: mostly e4 types, plus the gallery and pager
 * binders, a g4.j_2 and an s3.a_2. There are three entry points. The constructor and its
 * equivalent a() wrap providers, and c() builds a k_2 straight from instances. get() bridges the
 * two by resolving every provider and calling c(). The factory keeps no state beyond its final
 * provider fields, so one instance can serve repeated get() calls.
 */
package com.yandex.div.core.view2;

import com.yandex.div.core.view2.divs.DivPagerBinder;
import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder;

import dagger.internal.Factory;

import e4.a0_2;
import e4.c0_2;
import e4.e0_2;
import e4.g0_2;
import e4.i0_2;
import e4.m0_2;
import e4.u0;

import javax.inject.Provider;

import s3.a_2;

/**
 * Builds k_2 from nineteen providers. The fields hold them in constructor parameter order, and
 * get() reads them in that same order. Adding or moving a dependency means changing the
 * constructor, a(), c() and get() together.
 */
public final class l_2 implements Factory<k_2> {
    private final Provider<v_2> viewProvider;
    private final Provider<e4.x0_2> dataProvider;
    /**
     * Several field types carry the e4 prefix because view2 has its own o0_2, t_2, w_2 and c1_2,
     * all visible here without an import. Without the prefix, the simple name would refer to the
     * view2 class instead. This applies to this field, variableProvider, stateChangeProvider and
     * animationProvider.
     */
    private final Provider<e4.t_2> tooltipProvider;
    private final Provider<e4.o0_2> variableProvider;
    private final Provider<e0_2> actionProvider;
    private final Provider<a0_2> visibilityProvider;
    private final Provider<c0_2> releaseProvider;
    /**
     * galleryBinderProvider and pagerBinderProvider carry the divs binder classes, while
     * pagerProvider further down carries i0_2 from e4. The two pager fields have different types
     * and are not interchangeable.
     */
    private final Provider<DivGalleryBinder> galleryBinderProvider;
    private final Provider<DivPagerBinder> pagerBinderProvider;
    private final Provider<g4.j_2> divStateProvider;
    private final Provider<u0> extensionProvider;
    private final Provider<e4.w_2> stateChangeProvider;
    private final Provider<g0_2> tabProvider;
    private final Provider<e4.r0_2> customProvider;
    private final Provider<i0_2> pagerProvider;
    private final Provider<m0_2> sheetProvider;
    private final Provider<e4.z0_2> scrollProvider;
    private final Provider<a_2> accessibilityProvider;
    private final Provider<e4.c1_2> animationProvider;

    /**
     * Stores the providers without calling them, so nothing is built until get(). A null provider
     * is accepted here and only fails with NullPointerException once get() reaches it.
     */
    public l_2(Provider<v_2> viewProvider,
               Provider<e4.x0_2> dataProvider,
               Provider<e4.t_2> tooltipProvider,
               Provider<e4.o0_2> variableProvider,
               Provider<e0_2> actionProvider,
               Provider<a0_2> visibilityProvider,
               Provider<c0_2> releaseProvider,
               Provider<DivGalleryBinder> galleryBinderProvider,
               Provider<DivPagerBinder> pagerBinderProvider,
               Provider<g4.j_2> divStateProvider,
               Provider<u0> extensionProvider,
               Provider<e4.w_2> stateChangeProvider,
               Provider<g0_2> tabProvider,
               Provider<e4.r0_2> customProvider,
               Provider<i0_2> pagerProvider,
               Provider<m0_2> sheetProvider,
               Provider<e4.z0_2> scrollProvider,
               Provider<a_2> accessibilityProvider,
               Provider<e4.c1_2> animationProvider) {
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
        this.tooltipProvider = tooltipProvider;
        this.variableProvider = variableProvider;
        this.actionProvider = actionProvider;
        this.visibilityProvider = visibilityProvider;
        this.releaseProvider = releaseProvider;
        this.galleryBinderProvider = galleryBinderProvider;
        this.pagerBinderProvider = pagerBinderProvider;
        this.divStateProvider = divStateProvider;
        this.extensionProvider = extensionProvider;
        this.stateChangeProvider = stateChangeProvider;
        this.tabProvider = tabProvider;
        this.customProvider = customProvider;
        this.pagerProvider = pagerProvider;
        this.sheetProvider = sheetProvider;
        this.scrollProvider = scrollProvider;
        this.accessibilityProvider = accessibilityProvider;
        this.animationProvider = animationProvider;
    }

    /**
     * Same result as calling the constructor. It forwards all nineteen providers unchanged, so its
     * parameter list must stay identical to the constructor's.
     */
    public static l_2 a(Provider<v_2> viewProvider,
                        Provider<e4.x0_2> dataProvider,
                        Provider<e4.t_2> tooltipProvider,
                        Provider<e4.o0_2> variableProvider,
                        Provider<e0_2> actionProvider,
                        Provider<a0_2> visibilityProvider,
                        Provider<c0_2> releaseProvider,
                        Provider<DivGalleryBinder> galleryBinderProvider,
                        Provider<DivPagerBinder> pagerBinderProvider,
                        Provider<g4.j_2> divStateProvider,
                        Provider<u0> extensionProvider,
                        Provider<e4.w_2> stateChangeProvider,
                        Provider<g0_2> tabProvider,
                        Provider<e4.r0_2> customProvider,
                        Provider<i0_2> pagerProvider,
                        Provider<m0_2> sheetProvider,
                        Provider<e4.z0_2> scrollProvider,
                        Provider<a_2> accessibilityProvider,
                        Provider<e4.c1_2> animationProvider) {
        return new l_2(viewProvider, dataProvider, tooltipProvider,
                variableProvider, actionProvider, visibilityProvider, releaseProvider,
                galleryBinderProvider, pagerBinderProvider, divStateProvider, extensionProvider,
                stateChangeProvider, tabProvider, customProvider, pagerProvider, sheetProvider,
                scrollProvider, accessibilityProvider, animationProvider);
    }

    /**
     * Builds from already-resolved instances.
     */
    public static k_2 c(v_2 view,
                        e4.x0_2 data,
                        e4.t_2 tooltip,
                        e4.o0_2 variable,
                        e0_2 action,
                        a0_2 visibility,
                        c0_2 release,
                        DivGalleryBinder galleryBinder,
                        DivPagerBinder pagerBinder,
                        g4.j_2 divState,
                        u0 extension,
                        e4.w_2 stateChange,
                        g0_2 tab,
                        e4.r0_2 custom,
                        i0_2 pager,
                        m0_2 sheet,
                        e4.z0_2 scroll,
                        a_2 accessibility,
                        e4.c1_2 animation) {
        // Arguments go to k_2's constructor by position. All nineteen parameter types are
        // different, so a reordered list is caught by the compiler unless k_2's own parameter
        // types accept more than one of them.
        return new k_2(view,
                data, tooltip, variable, action,
                visibility, release, galleryBinder, pagerBinder,
                divState, extension, stateChange, tab,
                custom, pager, sheet, scroll, accessibility,
                animation);
    }

    @Override
    public k_2 get() {
        // Java evaluates these calls left to right, so viewProvider is asked first and
        // animationProvider last, and any creation side effects follow that order. If one provider
        // throws, the ones after it are never called and no k_2 is made. Every get() resolves all
        // providers again, so whether the parts are fresh or shared depends on how those providers
        // were bound.
        return c(viewProvider.get(), dataProvider.get(),
                tooltipProvider.get(), variableProvider.get(), actionProvider.get(),
                visibilityProvider.get(), releaseProvider.get(), galleryBinderProvider.get(),
                pagerBinderProvider.get(), divStateProvider.get(), extensionProvider.get(),
                stateChangeProvider.get(), tabProvider.get(), customProvider.get(),
                pagerProvider.get(), sheetProvider.get(), scrollProvider.get(),
                accessibilityProvider.get(), animationProvider.get());
    }
}
