/*
 * Carries a Payload together with the request id and service name.
 */
package com.lantalin.beato.model

data class SDKPayload(val requestId: String, val service: String, val payload: Payload)
