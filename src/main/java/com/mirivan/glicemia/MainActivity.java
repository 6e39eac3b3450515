package com.mirivan.glicemia;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so every lifecycle step is inherited from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {
    // Capacitor maneja UI toda en WebView. Aquí queda solo el arranque nativo.
}
