/*
 * Abstract command that subclasses implement to act on a context and a data bundle.
 */
package com.lantalin.beato.gcm;

import android.content.Context;
import android.os.Bundle;

public abstract class GCMCommand {

    public abstract void execute(Context context, Bundle data);

}
