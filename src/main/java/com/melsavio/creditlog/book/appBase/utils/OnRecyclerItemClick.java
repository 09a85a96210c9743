/*
 * A click callback reporting the clicked position and a numeric click type.
 */
package com.melsavio.creditlog.book.appBase.utils;

public interface OnRecyclerItemClick {
    void onClick(int clickedPosition, int typeClick);
}
