/*
 * Declares a public class with no members; k_2 receives one in its constructor.
 */
package com.yandex.div.core.view2.divs.gallery;

public class DivGalleryBinder {
}
