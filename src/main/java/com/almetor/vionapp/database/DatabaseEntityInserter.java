/*
 * Maps twelve app record types onto Room insert statements, one adapter instance per type. The
 * integer passed to the constructor picks the type, and both bind and createQuery switch on that
 * same value. createQuery supplies the SQL text with one placeholder per column. bind then fills
 * those placeholders from the record's getters, in the order the columns are listed there. Text
 * fields that are null are written as SQL NULL, and numeric fields are written directly. Most
 * tables use INSERT OR ABORT; the download, settings and episode tables use INSERT OR REPLACE.
 */
package com.almetor.vionapp.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.almetor.vionapp.repository.Ad;
import com.almetor.vionapp.repository.DownloadInfo;
import com.almetor.vionapp.repository.Episode;
import com.almetor.vionapp.repository.Game;
import com.almetor.vionapp.repository.Language;
import com.almetor.vionapp.repository.Movie;
import com.almetor.vionapp.repository.Pack;
import com.almetor.vionapp.repository.Promotion;
import com.almetor.vionapp.repository.Season;
import com.almetor.vionapp.repository.Settings;
import com.almetor.vionapp.repository.Show;
import com.almetor.vionapp.repository.Sponsored;

/**
 * Room's EntityInsertionAdapter drives each insert. It gets a statement built from createQuery,
 * calls bind with the record, and then executes the statement. Every inserted record therefore
 * passes through the two switches below.
 */
public final class DatabaseEntityInserter extends EntityInsertionAdapter {
    // Selects which entity type (and table) this adapter binds and inserts.
    public final int entityType;

    /**
     * The caller must pass a code that matches the class of the records it will insert. For
     * example, an adapter built with 3 casts every record to Language.
     */
    public DatabaseEntityInserter(RoomDatabase roomDatabase, int i) {
        // The base adapter keeps the database so it can obtain the compiled insert statement for
        // this adapter's query.
        super(roomDatabase);
        this.entityType = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The switch uses the same codes as createQuery. A branch added here needs a matching
        // branch there, or the default movies query would be paired with a different record's
        // fields.
        switch (this.entityType) {
            case 0:
                // The cast throws ClassCastException if the record is not a Game, for example when
                // the adapter was built with the wrong code.
                Game game = (Game) obj;
                // Index 1 is the first column, id, in the games column list. Numeric values are
                // bound with bindLong and need no null check.
                supportSQLiteStatement.bindLong(1, game.getId());
                supportSQLiteStatement.bindLong(2, game.getNo());
                // Each text field is checked first because bindString does not accept null. A
                // missing name becomes SQL NULL in the name column rather than causing a failure.
                if (game.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, game.getName());
                }
                if (game.getThumb() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, game.getThumb());
                }
                if (game.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, game.getCover());
                }
                if (game.getLink() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, game.getLink());
                }
                // Indexes 7 to 11 are screen, reward, reward_countdown, trending and special,
                // which are the last five columns of the games insert.
                supportSQLiteStatement.bindLong(7, game.getScreen());
                supportSQLiteStatement.bindLong(8, game.getReward());
                supportSQLiteStatement.bindLong(9, game.getReward_countdown());
                supportSQLiteStatement.bindLong(10, game.getTrending());
                supportSQLiteStatement.bindLong(11, game.getSpecial());
                // Each branch returns on its own, so control never falls through into the next
                // record type's bindings.
                return;
            case 1:
                // The pack list has eight placeholders. For example, a pack with a null sku and a
                // discount of 10 binds NULL at index 2 and 10 at index 3.
                Pack pack = (Pack) obj;
                supportSQLiteStatement.bindLong(1, pack.getId());
                if (pack.getSku() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, pack.getSku());
                }
                // Numeric and text fields alternate here to follow the query's column order, id,
                // sku, discount, tag, rather than grouping by kind.
                supportSQLiteStatement.bindLong(3, pack.getDiscount());
                if (pack.getTag() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, pack.getTag());
                }
                if (pack.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, pack.getName());
                }
                if (pack.getDes() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, pack.getDes());
                }
                supportSQLiteStatement.bindLong(7, pack.getDuration());
                // Price is the only value in this class bound as a floating-point number. All
                // other numeric fields go through bindLong.
                supportSQLiteStatement.bindDouble(8, pack.getPrice());
                return;
            case 2:
                // Promotion binds 13 values, which matches the 13 placeholders of the promotion
                // query.
                Promotion promotion = (Promotion) obj;
                supportSQLiteStatement.bindLong(1, promotion.getId());
                supportSQLiteStatement.bindLong(2, promotion.getNo());
                if (promotion.getThumb() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, promotion.getThumb());
                }
                if (promotion.getLogo() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, promotion.getLogo());
                }
                if (promotion.getAction_text() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, promotion.getAction_text());
                }
                // Reward sits between action_text and name at index 6, mirroring its position in
                // the promotion column list.
                supportSQLiteStatement.bindLong(6, promotion.getReward());
                if (promotion.getName() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, promotion.getName());
                }
                if (promotion.getDes() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, promotion.getDes());
                }
                if (promotion.getVideo_link() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, promotion.getVideo_link());
                }
                if (promotion.getPromoted_link() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, promotion.getPromoted_link());
                }
                supportSQLiteStatement.bindLong(11, promotion.getStatus());
                // willBeClaimedAt and timer are stored as integers at indexes 12 and 13, just
                // after status.
                supportSQLiteStatement.bindLong(12, promotion.getWillBeClaimedAt());
                supportSQLiteStatement.bindLong(13, promotion.getTimer());
                return;
            case 3:
                // Languages have four columns. The numeric no column comes last, at index 4,
                // because it is last in the query.
                Language language = (Language) obj;
                supportSQLiteStatement.bindLong(1, language.getId());
                if (language.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, language.getName());
                }
                if (language.getAudio() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, language.getAudio());
                }
                supportSQLiteStatement.bindLong(4, language.getNo());
                return;
            case 4:
                // Shows bind nine values. The numeric language and locked fields sit at indexes 7
                // and 9, with the nullable backup_img between them at 8.
                Show show = (Show) obj;
                supportSQLiteStatement.bindLong(1, show.getId());
                supportSQLiteStatement.bindLong(2, show.getNo());
                if (show.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, show.getName());
                }
                if (show.getThumb() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, show.getThumb());
                }
                if (show.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, show.getCover());
                }
                if (show.getDes() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, show.getDes());
                }
                supportSQLiteStatement.bindLong(7, show.getLanguage());
                if (show.getBackup_img() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, show.getBackup_img());
                }
                supportSQLiteStatement.bindLong(9, show.getLocked());
                return;
            case 5:
                // Ads have seven columns. Type is bound as text here, not as a number, matching
                // how the ads query stores it.
                Ad ad = (Ad) obj;
                supportSQLiteStatement.bindLong(1, ad.getId());
                if (ad.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ad.getName());
                }
                if (ad.getThumb() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ad.getThumb());
                }
                if (ad.getCover() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, ad.getCover());
                }
                if (ad.getType() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, ad.getType());
                }
                if (ad.getLink() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, ad.getLink());
                }
                supportSQLiteStatement.bindLong(7, ad.getLanguage());
                return;
            case 6:
                // Sponsored records bind eight nullable text fields at indexes 2 to 8. Only id and
                // language, at indexes 1 and 9, are bound as numbers.
                Sponsored sponsored = (Sponsored) obj;
                supportSQLiteStatement.bindLong(1, sponsored.getId());
                if (sponsored.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, sponsored.getName());
                }
                if (sponsored.getThumb() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, sponsored.getThumb());
                }
                // Rating is handled as text with a null check, so a missing rating is stored as
                // NULL rather than zero.
                if (sponsored.getRating() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, sponsored.getRating());
                }
                if (sponsored.getTextLanguage() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, sponsored.getTextLanguage());
                }
                if (sponsored.getDes() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, sponsored.getDes());
                }
                if (sponsored.getLink() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, sponsored.getLink());
                }
                if (sponsored.getTrailer() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, sponsored.getTrailer());
                }
                supportSQLiteStatement.bindLong(9, sponsored.getLanguage());
                return;
            case 7:
                // Seasons use the widest set of columns outside the episode and movie tables, 21
                // placeholders. Indexes 10 to 14 are a run of numeric fields from ongoing to
                // block_ads.
                Season season = (Season) obj;
                supportSQLiteStatement.bindLong(1, season.getId());
                supportSQLiteStatement.bindLong(2, season.getNo());
                if (season.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, season.getName());
                }
                if (season.getThumb() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, season.getThumb());
                }
                if (season.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, season.getCover());
                }
                if (season.getGenre() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, season.getGenre());
                }
                if (season.getDes() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, season.getDes());
                }
                if (season.getType() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, season.getType());
                }
                if (season.getLink() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, season.getLink());
                }
                supportSQLiteStatement.bindLong(10, season.getOngoing());
                supportSQLiteStatement.bindLong(11, season.getTrending());
                supportSQLiteStatement.bindLong(12, season.getLanguage());
                // show_id is bound at index 13, in the order given by the seasons query.
                supportSQLiteStatement.bindLong(13, season.getShow_id());
                supportSQLiteStatement.bindLong(14, season.getBlock_ads());
                if (season.getBackup_img() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, season.getBackup_img());
                }
                // ttype is numeric at index 16, between the nullable backup_img at 15 and trailer
                // at 17.
                supportSQLiteStatement.bindLong(16, season.getTtype());
                if (season.getTrailer() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, season.getTrailer());
                }
                if (season.getRating() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, season.getRating());
                }
                if (season.getSeries() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, season.getSeries());
                }
                if (season.getSeason() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, season.getSeason());
                }
                // locked closes the season binding at index 21, the last of the 21 placeholders.
                supportSQLiteStatement.bindLong(21, season.getLocked());
                return;
            case 8:
                // Download records have no id column. The first three values, urlHash, downloadId
                // and vionItemType, are all numeric and bound without null checks.
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                supportSQLiteStatement.bindLong(1, downloadInfo.getUrlHash());
                supportSQLiteStatement.bindLong(2, downloadInfo.getDownloadId());
                supportSQLiteStatement.bindLong(3, downloadInfo.getVionItemType());
                if (downloadInfo.getThumb() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, downloadInfo.getThumb());
                }
                if (downloadInfo.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, downloadInfo.getCover());
                }
                if (downloadInfo.getShow() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, downloadInfo.getShow());
                }
                if (downloadInfo.getQualityRes() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, downloadInfo.getQualityRes());
                }
                // localPath is the eighth and last value, which matches the eight placeholders of
                // the download_infos query.
                if (downloadInfo.getLocalPath() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, downloadInfo.getLocalPath());
                }
                return;
            case 9:
                // Settings bind 20 values. Numeric values appear at indexes 1, 2, 5 to 7 and 17 to
                // 20, and every other index holds nullable text.
                Settings settings = (Settings) obj;
                supportSQLiteStatement.bindLong(1, settings.getId());
                supportSQLiteStatement.bindLong(2, settings.getFire_type());
                if (settings.getFire_link() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, settings.getFire_link());
                }
                if (settings.getStatus_link() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, settings.getStatus_link());
                }
                // energy_for_game, feathers_pop_reward and energy_pop_reward occupy indexes 5 to
                // 7, between the two link columns and bg.
                supportSQLiteStatement.bindLong(5, settings.getEnergy_for_game());
                supportSQLiteStatement.bindLong(6, settings.getFeathers_pop_reward());
                supportSQLiteStatement.bindLong(7, settings.getEnergy_pop_reward());
                if (settings.getBg() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, settings.getBg());
                }
                if (settings.getHtoboost() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, settings.getHtoboost());
                }
                if (settings.getTbase() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, settings.getTbase());
                }
                // base1 to base6 take consecutive indexes 11 to 16, each null-checked separately.
                // A null in one of them does not affect the others.
                if (settings.getBase1() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, settings.getBase1());
                }
                if (settings.getBase2() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, settings.getBase2());
                }
                if (settings.getBase3() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, settings.getBase3());
                }
                if (settings.getBase4() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, settings.getBase4());
                }
                if (settings.getBase5() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, settings.getBase5());
                }
                if (settings.getBase6() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, settings.getBase6());
                }
                // The final four settings values, from exfeathers to use_backup_image_urls, are
                // numeric and take indexes 17 to 20.
                supportSQLiteStatement.bindLong(17, settings.getExfeathers());
                supportSQLiteStatement.bindLong(18, settings.getSubdiscount());
                supportSQLiteStatement.bindLong(19, settings.getUsd_price());
                supportSQLiteStatement.bindLong(20, settings.getUse_backup_image_urls());
                return;
            case 10:
                // Episodes bind 25 values. Text fields run from index 3 to 13, and numeric fields
                // from season_id to trending fill indexes 14 to 22.
                Episode episode = (Episode) obj;
                supportSQLiteStatement.bindLong(1, episode.getId());
                supportSQLiteStatement.bindLong(2, episode.getNo());
                if (episode.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, episode.getName());
                }
                if (episode.getThumb() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, episode.getThumb());
                }
                if (episode.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, episode.getCover());
                }
                if (episode.getDes() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, episode.getDes());
                }
                if (episode.getTags() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, episode.getTags());
                }
                if (episode.getType() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, episode.getType());
                }
                if (episode.getLink() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, episode.getLink());
                }
                if (episode.getBasic() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, episode.getBasic());
                }
                if (episode.getSd() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, episode.getSd());
                }
                if (episode.getHd() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, episode.getHd());
                }
                if (episode.getFhd() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, episode.getFhd());
                }
                // season_id and show_id at indexes 14 and 15 link the episode row to its season
                // and show rows by number.
                supportSQLiteStatement.bindLong(14, episode.getSeason_id());
                supportSQLiteStatement.bindLong(15, episode.getShow_id());
                supportSQLiteStatement.bindLong(16, episode.getLanguage());
                supportSQLiteStatement.bindLong(17, episode.getPremium());
                supportSQLiteStatement.bindLong(18, episode.getWatch_feathers());
                supportSQLiteStatement.bindLong(19, episode.getBasic_feathers());
                supportSQLiteStatement.bindLong(20, episode.getSd_feathers());
                supportSQLiteStatement.bindLong(21, episode.getBlock_ads());
                supportSQLiteStatement.bindLong(22, episode.getTrending());
                // backup_img and eplay are the only text fields after the numeric run, at indexes
                // 23 and 24, before locked at 25.
                if (episode.getBackup_img() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, episode.getBackup_img());
                }
                if (episode.getEplay() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, episode.getEplay());
                }
                supportSQLiteStatement.bindLong(25, episode.getLocked());
                return;
            // The default branch handles code 11 and every other value outside 0 to 10. It casts
            // the record to Movie, which throws ClassCastException for any other class.
            default:
                Movie movie = (Movie) obj;
                supportSQLiteStatement.bindLong(1, movie.getId());
                supportSQLiteStatement.bindLong(2, movie.getNo());
                if (movie.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, movie.getName());
                }
                if (movie.getThumb() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, movie.getThumb());
                }
                if (movie.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, movie.getCover());
                }
                if (movie.getGenre() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, movie.getGenre());
                }
                if (movie.getDes() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, movie.getDes());
                }
                if (movie.getTags() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, movie.getTags());
                }
                if (movie.getType() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, movie.getType());
                }
                if (movie.getLink() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, movie.getLink());
                }
                if (movie.getTrailer() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, movie.getTrailer());
                }
                // ttype is numeric at index 12 and splits the movie's text fields into two runs,
                // indexes 3 to 11 and 13 to 16.
                supportSQLiteStatement.bindLong(12, movie.getTtype());
                if (movie.getBasic() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, movie.getBasic());
                }
                if (movie.getSd() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, movie.getSd());
                }
                if (movie.getHd() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, movie.getHd());
                }
                if (movie.getFhd() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, movie.getFhd());
                }
                // Indexes 17 to 25 are nine numeric fields, from show_id to special, in the order
                // of the movies query.
                supportSQLiteStatement.bindLong(17, movie.getShow_id());
                supportSQLiteStatement.bindLong(18, movie.getLanguage());
                supportSQLiteStatement.bindLong(19, movie.getPremium());
                supportSQLiteStatement.bindLong(20, movie.getWatch_feathers());
                supportSQLiteStatement.bindLong(21, movie.getBasic_feathers());
                supportSQLiteStatement.bindLong(22, movie.getSd_feathers());
                supportSQLiteStatement.bindLong(23, movie.getBlock_ads());
                supportSQLiteStatement.bindLong(24, movie.getTrending());
                supportSQLiteStatement.bindLong(25, movie.getSpecial());
                if (movie.getBackup_img() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, movie.getBackup_img());
                }
                if (movie.getEplay() == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, movie.getEplay());
                }
                // locked is the 28th and last value, which matches the 28 placeholders of the
                // movies insert.
                supportSQLiteStatement.bindLong(28, movie.getLocked());
                return;
        }
    }

    /**
     * Returns the SQL that Room compiles into the insert statement for this adapter. The text
     * depends only on entityType, never on a record, so one compiled statement can serve every
     * insert made by this instance.
     */
    @Override
    public final String createQuery() {
        // Must stay in step with the switch in bind. Each returned column list sets the
        // placeholder indexes that bind uses.
        switch (this.entityType) {
            case 0:
                // OR ABORT means an insert that breaks a uniqueness or other constraint fails with
                // an exception, and the existing row is kept.
                return "INSERT OR ABORT INTO `games` (`id`,`no`,`name`,`thumb`,`cover`,`link`,`screen`,`reward`,`reward_countdown`,`trending`,`special`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Eight columns and eight placeholders, filled by the pack branch of bind at
                // indexes 1 to 8.
                return "INSERT OR ABORT INTO `packs` (`id`,`sku`,`discount`,`tag`,`name`,`des`,`duration`,`price`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `promotion` (`id`,`no`,`thumb`,`logo`,`action_text`,`reward`,`name`,`des`,`video_link`,`promoted_link`,`status`,`willBeClaimedAt`,`timer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `languages` (`id`,`name`,`audio`,`no`) VALUES (?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `shows` (`id`,`no`,`name`,`thumb`,`cover`,`des`,`language`,`backup_img`,`locked`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `ads` (`id`,`name`,`thumb`,`cover`,`type`,`link`,`language`) VALUES (?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `sponsored` (`id`,`name`,`thumb`,`rating`,`textLanguage`,`des`,`link`,`trailer`,`language`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                // The seasons insert has 21 columns, each with a placeholder, in exactly the order
                // the season branch binds them.
                return "INSERT OR ABORT INTO `seasons` (`id`,`no`,`name`,`thumb`,`cover`,`genre`,`des`,`type`,`link`,`ongoing`,`trending`,`language`,`show_id`,`block_ads`,`backup_img`,`ttype`,`trailer`,`rating`,`series`,`season`,`locked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // OR REPLACE removes any existing row that conflicts on a unique key and then
                // inserts the new one. Inserting a download record again therefore overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `download_infos` (`urlHash`,`downloadId`,`vionItemType`,`thumb`,`cover`,`show`,`qualityRes`,`localPath`) VALUES (?,?,?,?,?,?,?,?)";
            case 9:
                // Settings also use OR REPLACE, so inserting a settings record whose key already
                // exists replaces the stored row.
                return "INSERT OR REPLACE INTO `settings` (`id`,`fire_type`,`fire_link`,`status_link`,`energy_for_game`,`feathers_pop_reward`,`energy_pop_reward`,`bg`,`htoboost`,`tbase`,`base1`,`base2`,`base3`,`base4`,`base5`,`base6`,`exfeathers`,`subdiscount`,`usd_price`,`use_backup_image_urls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // Episodes are the third and last table written with OR REPLACE, with 25 columns
                // matching the episode branch of bind.
                return "INSERT OR REPLACE INTO `episodes` (`id`,`no`,`name`,`thumb`,`cover`,`des`,`tags`,`type`,`link`,`basic`,`sd`,`hd`,`fhd`,`season_id`,`show_id`,`language`,`premium`,`watch_feathers`,`basic_feathers`,`sd_feathers`,`block_ads`,`trending`,`backup_img`,`eplay`,`locked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Any code outside 0 to 10 reaches this movies insert with OR ABORT. Its 28
                // placeholders match the default branch of bind.
                return "INSERT OR ABORT INTO `movies` (`id`,`no`,`name`,`thumb`,`cover`,`genre`,`des`,`tags`,`type`,`link`,`trailer`,`ttype`,`basic`,`sd`,`hd`,`fhd`,`show_id`,`language`,`premium`,`watch_feathers`,`basic_feathers`,`sd_feathers`,`block_ads`,`trending`,`special`,`backup_img`,`eplay`,`locked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
