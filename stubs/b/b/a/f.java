package b.b.a;

import android.content.Context;

/**
 * Stand-in for an outside library's class that OneMainFragment constructs and uses no further.
 */
public class f {

    public f(Context context) {
    }
}
