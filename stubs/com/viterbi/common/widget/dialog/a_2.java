package com.viterbi.common.widget.dialog;

/**
 * Stand-in for the vendor base library's dialog listener types.
 */
public class a_2 {

    public interface c_2 {
        void a();

        void cancel();
    }
}
