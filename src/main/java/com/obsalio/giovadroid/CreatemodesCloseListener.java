/*
 * A click handler that ends the Createmodes activity it was given whenever the attached view is
 * clicked.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class CreatemodesCloseListener
    implements View.OnClickListener
{

    CreatemodesCloseListener(Createmodes createmodes)
    {
        super();
        this.createmodes = createmodes;
    }

    public final void onClick(View view)
    {
        createmodes.finish();
    }

    final Createmodes createmodes;

}
