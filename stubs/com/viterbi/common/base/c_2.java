package com.viterbi.common.base;

/**
 * Stand-in for the vendor base library's view type.
 */
public interface c_2 {

    void hideLoading();
}
