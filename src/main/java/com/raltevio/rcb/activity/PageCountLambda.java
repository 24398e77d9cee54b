/*
 * Supplies the page count as the size of pageImages, which is read again on every call, so later
 * changes to the list are reflected. The result is returned boxed as an Integer.
 */
package com.raltevio.rcb.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;


public final class PageCountLambda extends Lambda implements Function0 {
    public final List<Integer> pageImages;

    public PageCountLambda(List<Integer> pageImages) {
        super(0);
        this.pageImages = pageImages;
    }

    @Override
    public final Object invoke() {
        return this.pageImages.size();
    }
}
