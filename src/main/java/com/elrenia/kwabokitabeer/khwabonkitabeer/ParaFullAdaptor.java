package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.content.Context;

import com.elrenia.kwabokitabeer.khwabonkitabeer.tabeer_kon_bata_skta.CustomSwipeAdapter;

/**
 * The full book's 157 pages, shown as CustomSwipeAdapter shows its 20 and held in reverse order:
 * position 0 shows full_page157 and position 156 shows full_page1.
 */
public class ParaFullAdaptor extends CustomSwipeAdapter {

    public ParaFullAdaptor(Context ctx) {
        super(ctx, pages(ctx));
    }

    private static int[] pages(Context ctx) {
        int[] pages = new int[157];
        for (int position = 0; position < pages.length; position++) {
            pages[position] = ctx.getResources().getIdentifier("full_page" + (pages.length - position),
                    "drawable", ctx.getPackageName());
        }
        return pages;
    }
}
