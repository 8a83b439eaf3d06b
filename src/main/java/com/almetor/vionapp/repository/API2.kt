/*
 * Declares GET endpoints whose full address is always passed in at call time through @Url, plus a
 * companion that builds each address from BrowserApp.baseUrl, a fixed script name and an optional
 * query. Callers pair a builder with its endpoint, for example getMovies(movies()), and Retrofit's
 * configured converter turns the body into the declared type. The auth and sync sections follow
 * the same pattern but add query parameters.
 */
package com.almetor.vionapp.repository

import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.auth.User
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url
import java.net.URLEncoder

interface API2 {

    @GET
    fun getSettings(@Url url: String): Call<Settings>?

    @GET
    fun getPacks(@Url url: String): Call<List<Pack>>?

    @GET
    fun getMovies(@Url url: String): Call<List<Movie>>?

    @GET
    fun getShows(@Url url: String): Call<List<Show>>?

    @GET
    fun getGames(@Url url: String): Call<List<Game>>?

    @GET
    fun getAds(@Url url: String): Call<List<Ad>>?

    @GET
    fun getSeasons(@Url url: String): Call<List<Season>>?

    @GET
    fun getEpisodes(@Url url: String): Call<List<Episode>>?

    @GET
    fun getLanguages(@Url url: String): Call<List<Language>>?

    @GET
    fun getSponsored(@Url url: String): Call<List<Sponsored>>?

    @GET
    fun getPromotions(@Url url: String): Call<List<Promotion>>?

    @GET
    fun getString(@Url url: String): Call<String>?

    // ----------------------------------------------------------------------- Auth Part -----------------------------------------------------------------------

    @GET
    fun signUp(@Url url: String): Call<String>

    /**
     * The auth calls declare a non-null Call, unlike the content calls above, so their callers
     * need no null handling.
     */
    @GET
    fun getVerifyToken(@Url url: String): Call<String>

    /**
     * The response body is converted straight into a User rather than a String.
     */
    @GET
    fun login(@Url url: String): Call<User>

    // ----------------------------------------------------------------------- Sync Part -----------------------------------------------------------------------

    @GET
    fun getEpisodesV2(@Url url: String): Call<EpisodesResponse>?

    @GET
    fun getDeletedEpisodesIDs(@Url url: String): Call<List<Int>>?

    companion object {

        // Form-encodes with UTF-8, so a space becomes '+' and '&' becomes %26: "a b&c" turns into
        // "a+b%26c", keeping user input from splitting or ending a query parameter.
        private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

        // BrowserApp.baseUrl is joined with no separator added, so it must already end in a slash
        // for the script name to form a path.
        fun login(email: String, password: String) =
            with(BrowserApp.baseUrl) {
                "${this}nzlogin.php?email=${encode(email)}&password=${encode(password)}"
            }

        fun signUp(name: String, email: String, password: String) =
            with(BrowserApp.baseUrl) {
                "${this}nzsignup.php?name=${encode(name)}&email=${encode(email)}&password=${encode(password)}"
            }

        fun packs() = with(BrowserApp.baseUrl) { "${this}nzgetpacks.php" }

        fun movies() = with(BrowserApp.baseUrl) { "${this}nzgetmovies.php" }

        fun shows() = with(BrowserApp.baseUrl) { "${this}nzgetshows.php" }

        fun games() = with(BrowserApp.baseUrl) { "${this}nzgetgames.php" }

        fun ads() = with(BrowserApp.baseUrl) { "${this}nzgetads.php" }

        fun promotions() = with(BrowserApp.baseUrl) { "${this}nzgetpromotions.php" }

        fun seasons() = with(BrowserApp.baseUrl) { "${this}nzgetseasons.php" }

        fun episodes() = with(BrowserApp.baseUrl) { "${this}nzgetepisodes.php" }

        fun languages() = with(BrowserApp.baseUrl) { "${this}nzgetlanguages.php" }

        fun sponsored() = with(BrowserApp.baseUrl) { "${this}nzgetsponsored.php" }

        fun settings() = with(BrowserApp.baseUrl) { "${this}nzgetsettings.php" }

        // Unlike login and signUp, idToken is inserted as is, so it must hold no characters that
        // need escaping in a query.
        fun verifyToken(idToken: String) = with(BrowserApp.baseUrl) { "${this}nzverifytoken.php?id_token=$idToken" }

        // ----------------------------------------------------------------------- Sync Part -----------------------------------------------------------------------

        fun deletedEpisodesIDs(since: String) = with(BrowserApp.baseUrl) { "${this}nzgetdeleted.php?since=$since&type=episode" }

        // since is also inserted without encode, so any character in it that is special in a query
        // must be escaped by the caller.
        fun episodesV2(since: String) = with(BrowserApp.baseUrl) { "${this}nzgetepisodes_v2.php?since=$since" }
    }
}
