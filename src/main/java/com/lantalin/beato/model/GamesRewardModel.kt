/*
 * Bundles five reward sections; Java serialization succeeds only if every section type is also
 * Serializable.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class GamesRewardModel(
    val banner: Banners,
    val health: Health,
    val scratchCard: ScratchCards,
    val winnings: Winnings,
    val playGame: PlayGame
):Serializable
