/*
 * A seek bar listener that passes each progress change to the Createmodes screen so it can refresh
 * its Y label. Touch start and stop are ignored.
 */
package com.obsalio.giovadroid;

import android.widget.SeekBar;

final class CreatemodesYSeekBarListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    CreatemodesYSeekBarListener(Createmodes createmodes)
    {
        super();
        this.createmodes = createmodes;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // fromUser is not checked, so changes made in code refresh the label just as user drags
        // do.
        createmodes.updateYLabel(seekBar.getProgress());
    }

    public final void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    public final void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    final Createmodes createmodes;
}
