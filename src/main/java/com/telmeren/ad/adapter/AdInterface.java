/*
 * Adapters report whether an ad is ready, request one and display it, each answering with a
 * boolean.
 */
package com.telmeren.ad.adapter;

/**
 * The common face of every ad adapter.
 */
public interface AdInterface {
    boolean isReady();

    boolean load();

    boolean show();
}
