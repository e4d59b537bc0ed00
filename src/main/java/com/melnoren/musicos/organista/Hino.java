package com.melnoren.musicos.organista;

import com.melnoren.musicos.Partitura;

/**
 * Hymn score in this package's key.
 */
public class Hino extends Partitura {
}
