package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Result of a login attempt.
 *
 * @property accessToken The access token.
 * @property recentlyGrantedPermissions The permissions granted.
 * @property recentlyDeniedPermissions The permissions denied.
 */
data class LoginResult @JvmOverloads constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
