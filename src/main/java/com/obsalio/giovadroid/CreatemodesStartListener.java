/*
 * A click handler that calls startCustomGame on the Createmodes screen when its view is clicked.
 * It keeps no state of its own.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class CreatemodesStartListener
    implements View.OnClickListener
{

    CreatemodesStartListener(Createmodes createmodes)
    {
        super();
        this.createmodes = createmodes;
    }

    public final void onClick(View view)
    {
        createmodes.startCustomGame();
    }

    final Createmodes createmodes;
}
