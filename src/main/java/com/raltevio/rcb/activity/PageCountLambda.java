package com.raltevio.rcb.activity;

import java.util.List;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the page count as the size of the image list.
 */
public final class PageCountLambda extends Lambda implements Function0 {
    public final List<Integer> pageImages;

    public PageCountLambda(List<Integer> pageImages) {
        super(0);
        this.pageImages = pageImages;
    }

    @Override
    public final Object invoke() {
        // Read on each call rather than stored, so it follows changes to the list.
        return this.pageImages.size();
    }
}
