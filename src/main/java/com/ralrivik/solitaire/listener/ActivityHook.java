package com.ralrivik.solitaire.listener;

/**
 * A hook ActivityDispatcher can hold; it has no members yet.
 */
public interface ActivityHook {
}
