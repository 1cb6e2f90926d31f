package com.viterbi.common.base;

/**
 * Stand-in for the vendor base library's presenter type.
 */
public interface b_2 {
}
