package com.melnoren.musicos.emsol;

import com.melnoren.musicos.Partitura;

/**
 * Hymn score in this package's key.
 */
public class Hino extends Partitura {
}
