package com.viterbi.basecore;

/**
 * Stand-in for the vendor ad SDK's ad types.
 */
public enum a_2 {
    a, b, c
}
