// Stand-in for AndEngine's SimpleBaseGameActivity.
package org.andengine.ui.activity;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
