/*
 * Declares one callback, onJsFunctionCalled, which receives a single string tag.
 */
package com.garletix.wdws2.utils;

public interface WebViewJavaScriptFunction
{
    void onJsFunctionCalled(String tag);
}
