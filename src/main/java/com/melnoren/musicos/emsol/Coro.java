package com.melnoren.musicos.emsol;

import com.melnoren.musicos.Partitura;

/**
 * Choir score in this package's key.
 */
public class Coro extends Partitura {
}
