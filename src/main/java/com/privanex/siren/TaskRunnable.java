/*
 * Runnable whose mode selects both the work and the target's type: mode 0 casts target to
 * MainActivity and any other mode casts it to UiPostThread, so a mismatched pair throws
 * ClassCastException.
 */
package com.privanex.siren;

final class TaskRunnable implements Runnable {
	public final int mode;
	final Object target;
	
	public TaskRunnable(final Object refobject, final int setmode) {
		mode = setmode;
		target = refobject;
	}
	
        public final void run(){
    		switch (mode) {
    		case 0:
    			final MainActivity activity = (MainActivity) target;
    			activity.rewardedAdLoader.load(activity.activity);
				
				// Cleared after the load call returns.
				activity.startupPending = false;
				
    			break;
    		default:
    			final UiPostThread upt = (UiPostThread) target;
    			// The column goes to state 0 when an ad is ready and at least checkIntervalMs have
    			// passed since lastCheckTime, for example 6000 ms elapsed with a 5000 ms interval;
    			// otherwise it returns to its own textState.
    			if ( upt.scene.activity.hasAdReady() && ( (System.currentTimeMillis() - upt.scene.activity.lastCheckTime) >= upt.scene.activity.checkIntervalMs )  ) { upt.scene.columns[upt.index].setState(0); }
    			else { 
    				final ColumnSprite column = upt.scene.columns[upt.index];
    				column.setState(column.textState);
    				}
    			break;
    		}
        }
}
