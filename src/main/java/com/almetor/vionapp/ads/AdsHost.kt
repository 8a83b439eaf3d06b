/*
 * Declares an empty class whose companion object has no members.
 */
package com.almetor.vionapp.ads

class AdsHost {
	companion object
}
