package com.melnoren.musicos.emsibemol;

import com.melnoren.musicos.Partitura;

/**
 * Hymn score in this package's key.
 */
public class Hino extends Partitura {
}
