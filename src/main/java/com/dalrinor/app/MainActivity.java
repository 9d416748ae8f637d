package com.dalrinor.app;

import com.getcapacitor.BridgeActivity;

// MainActivity is the entry point of app, it extends BridgeActivity from Capacitor Library
// BridgeActivity: this is where Capacitor links between the native Android code and WebView content
// Its main Purpose: it is the app's container. It doesn't have any code because all logic is inside Capacitor Framework.

public class MainActivity extends BridgeActivity {}
