package com.lantalin.beato.model

import java.io.Serializable

//  Main banners model

data class Banners(
    val RB1: List<RB1>,
    val RB2: List<RB1>
) : Serializable
