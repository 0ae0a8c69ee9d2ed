/*
 * A grid-cell button that remembers its column and row and steps an integer state through
 * stateCount values, wrapping back to zero.
 */
package com.obsalio.giovadroid;

import android.content.Context;
import android.widget.Button;

public final class CellButton extends Button {

    private int state = 0;

    public int row = 0;
    public int column = 0;
    private int stateCount = 0;

    public CellButton(Context context, int column, int row, int stateCount, int initialState, int bgResource) {
        super(context);
        this.row = row;
        this.column = column;
        this.stateCount = stateCount;
        state = initialState;
        setBackgroundResource(bgResource);
    }

    /**
     * Adds one to the state and resets it to 0 on reaching stateCount, so with stateCount 3 the
     * calls return 1, 2, 0, 1.
     */
    public final int nextState() {
        state++;
        if(state==stateCount)
            state = 0;
        return state;
    }

}
