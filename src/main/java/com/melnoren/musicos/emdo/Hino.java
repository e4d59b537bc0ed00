package com.melnoren.musicos.emdo;

import com.melnoren.musicos.Partitura;

/**
 * Hymn score in this package's key.
 */
public class Hino extends Partitura {
}
