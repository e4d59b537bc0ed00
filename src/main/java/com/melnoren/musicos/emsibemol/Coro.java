package com.melnoren.musicos.emsibemol;

import com.melnoren.musicos.Partitura;

/**
 * Choir score in this package's key.
 */
public class Coro extends Partitura {
}
