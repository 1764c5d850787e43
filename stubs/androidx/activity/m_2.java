// Stand-in for AndroidX's edge-to-edge helper (the name the code uses): draws behind the system bars.
package androidx.activity;

import android.app.Activity;

public final class m_2 {
	
	public static void a(Activity activity) {
		activity.getWindow().setDecorFitsSystemWindows(false);
	}
}
