/*
 * Groups the catalogue database's queries into reads keyed by language id, show or season id or
 * search text, argument-free clears of whole tables, and writes. Most writes take lists;
 * insertSettings, insertDownloadInfo and insertPromotion take a single row.
 */
package com.almetor.vionapp.database

import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.repository.Language
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Pack
import com.almetor.vionapp.repository.Promotion
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Settings
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.repository.Sponsored

/**
 * The catalogue database's access object, got through LocalDb.getDao(context). DaoImpl implements
 * it. Every member suspends; reads return null or an empty list when nothing matches.
 */
interface DatabaseDAO {
    // Reads
    suspend fun getShows(language: Int, limit: Int, offset: Int): List<Show>
    suspend fun getEpisode(id: Int): Episode?
    suspend fun getShow(id: Int): Show?
    suspend fun getLanguage(id: Int): Language?
    suspend fun getMovie(id: Int): Movie?
    suspend fun getLanguages(): List<Language>
    suspend fun getSeason(id: Int): Season?
    suspend fun getDownloadInfo(url_hash: Long): DownloadInfo?
    suspend fun getSeasonsByOngoing(language: Int): List<Season>
    /**
     * Returns a list, unlike getSeason, since one show id can match several seasons.
     */
    suspend fun getSeasonByShowId(showId: Int): List<Season>
    suspend fun getSpecialMovies(language: Int): List<Movie>
    suspend fun getMoviesByShowId(showId: Int): List<Movie>
    suspend fun getEpisodes(seasonId: Int): List<Episode>
    suspend fun getRandomVionEpisodeForShow(showId: Int, type: String): Episode?
    suspend fun loadGames(): List<Game>
    suspend fun loadGameList(): List<Game>
    suspend fun loadGameItems(): List<Game>
    suspend fun getPacks(): List<Pack>
    /**
     * Search reads pair a language id with the typed text; getSubCategorySeasons takes the same
     * two arguments but returns seasons.
     */
    suspend fun getEpisodesSearch(language: Int, search: String): List<Episode>
    suspend fun getMoviesSearch(language: Int, search: String): List<Movie>
    suspend fun getSubCategorySeasons(language: Int, search: String): List<Season>
    /**
     * Takes a language id, as the sponsored table carries a language column.
     */
    suspend fun getSponsored(language: Int): List<Sponsored>
    suspend fun getPromotions(): List<Promotion>

    // Clearing whole tables
    suspend fun clearLanguagesTable()
    suspend fun clearShowsTable()
    suspend fun clearAdsTable()
    suspend fun clearSponsoredSeries()
    suspend fun clearSeasonsTable()
    suspend fun clearCache()
    suspend fun clearMoviesTable()
    suspend fun deleteSettings()
    suspend fun clearGamesTable()
    suspend fun clearPacksTable()

    // Writes
    suspend fun insertLanguages(languages: List<Language>)
    suspend fun insertAds(ads: List<Ad>)
    suspend fun insertSponsored(sponsored: List<Sponsored>)
    suspend fun insertShows(shows: List<Show>)
    suspend fun insertSeasons(seasons: List<Season>)
    suspend fun insertEpisodes(episodes: List<Episode>)
    /**
     * Sits among the writes and takes a list of ids, so many episodes go in one call.
     */
    suspend fun deleteEpisodes(ids: List<Int>)
    suspend fun insertMovies(movies: List<Movie>)
    suspend fun insertGames(games: List<Game>)
    suspend fun insertPacks(packs: List<Pack>)
    suspend fun insertSettings(settings: Settings)
    suspend fun insertDownloadInfo(downloadInfo: DownloadInfo)
    /**
     * Takes the same Long url_hash key that getDownloadInfo reads by; download_infos is the only
     * table LocalDb_Impl keys by a urlHash column.
     */
    suspend fun delete(url_hash: Long)
    suspend fun insertPromotion(promotion: Promotion)
    /**
     * Takes a whole Promotion list, unlike insertPromotion's single row.
     */
    suspend fun replaceAll(items: List<Promotion>)
}
