/*
 * Runs one prepared Room query against the database held by a DaoImpl and turns the cursor into
 * entity objects, with the mapping picked by the integer queryType fixed at construction. call
 * switches on that number, and each branch follows the same steps: it opens a cursor through
 * DBUtil.query, resolves the column indexes it needs by name (or, in case 11, reads column 0 by
 * position), and reads either the first row into one object or every row into an ArrayList. The
 * result goes back as a plain Object, and the caller must know from queryType whether to expect a
 * single entity or null, a List, or a boxed Integer. Every branch closes the cursor and then
 * releases the query in a finally block, so an instance's query is handed back to Room after its
 * first call.
 */
package com.almetor.vionapp.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw Callable, so call is typed as returning Object and no cast is checked here.
 * The caller picks the shape when it picks queryType: cases 0, 1, 2, 6, 9, 13, 14 and 15 give one
 * entity or null, case 11 gives an Integer or null, and every other value gives a List that is
 * empty rather than null when no row matches.
 */
public final class QueryCallable implements java.util.concurrent.Callable {
  /**
   * Selects the branch in call. Values 0 to 28 each have a case, and any other value, negative
   * numbers included, runs default, which maps Promotion rows the same way as 28. The number must
   * match the columns the query actually returns, or a column lookup throws before any row is
   * read.
   */
  public final int queryType;

  /**
   * Only its db field is read, and only as the first argument to DBUtil.query. Nothing in this
   * class writes to it, so sharing one DaoImpl between many callables adds no state here.
   */
  public final DaoImpl database;

  /**
   * Holds the SQL and its bound arguments. The callable owns it from construction on: call
   * releases it back to Room in a finally block, so the caller must not release it itself or run
   * it again once call has returned or thrown.
   */
  public final androidx.room.RoomSQLiteQuery query;

  /**
   * Stores the three arguments without checking them. A null database or query fails only later,
   * when call dereferences it, and an out-of-range queryType is not rejected here but sent to the
   * default branch.
   */
  public QueryCallable(DaoImpl database, androidx.room.RoomSQLiteQuery query, int queryType) {
    this.queryType = queryType;
    this.database = database;
    this.query = query;
  }

  @Override
  public final Object call() {
    // Each case returns from inside its own block, and none ends with break, so control never
    // falls from one case into the next. Adding a case that does not return would break this rule
    // and run the following branch as well.
    switch (queryType) {

      // Maps at most one row to a DownloadInfo. It reads eight columns: urlHash and downloadId as
      // long, vionItemType as int, and thumb, cover, show, qualityRes and localPath as nullable
      // strings.
      case 0: {
        // The false argument tells DBUtil.query not to copy the cursor, so rows are read from the
        // live cursor. The null argument supplies no CancellationSignal, so nothing outside can
        // cancel the query through a signal while it runs.
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        // The try starts as soon as the cursor exists. A failure in any index lookup or read below
        // therefore still reaches the finally block, which closes the cursor and releases the
        // query.
        try {
          // Column indexes are looked up by name once, before any row is read. The query may
          // return its columns in any order and may include extra ones, but each of these eight
          // names must be present, or getColumnIndexOrThrow throws and no DownloadInfo is built.
          final int _cursorIndexOfUrlHash = CursorUtil.getColumnIndexOrThrow(_cur, "urlHash");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cur, "downloadId");
          final int _cursorIndexOfVionItemType = CursorUtil.getColumnIndexOrThrow(_cur, "vionItemType");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cur, "show");
          final int _cursorIndexOfQualityRes = CursorUtil.getColumnIndexOrThrow(_cur, "qualityRes");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cur, "localPath");
          // The result is a final local that both branches of the if assign, so the compiler
          // ensures exactly one value, either an object or null, reaches the return.
          final com.almetor.vionapp.repository.DownloadInfo _result;
          // moveToFirst returns false on an empty result, which sends control to the null branch.
          // If the query returns several rows, only the first one is converted and the others are
          // never visited.
          if (_cur.moveToFirst()) {
            final long _tmpUrlHash;
            // urlHash and downloadId are read with getLong instead of getInt, so values beyond the
            // 32-bit range, such as 5000000000, come back whole.
            _tmpUrlHash = _cur.getLong(_cursorIndexOfUrlHash);
            final long _tmpDownloadId;
            _tmpDownloadId = _cur.getLong(_cursorIndexOfDownloadId);
            final int _tmpVionItemType;
            // Primitive columns such as this one get no isNull test, unlike the string columns
            // that follow, so the DownloadInfo constructor never receives null for them.
            _tmpVionItemType = _cur.getInt(_cursorIndexOfVionItemType);
            final String _tmpThumb;
            // Each string column is checked with isNull before it is read, so a SQL NULL reaches
            // the entity as Java null. For example, a row with thumb NULL and cover set gives a
            // DownloadInfo whose thumb argument is null and whose cover argument is the stored
            // text.
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpShow;
            if (_cur.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cur.getString(_cursorIndexOfShow);
            }
            final String _tmpQualityRes;
            if (_cur.isNull(_cursorIndexOfQualityRes)) {
              _tmpQualityRes = null;
            } else {
              _tmpQualityRes = _cur.getString(_cursorIndexOfQualityRes);
            }
            final String _tmpLocalPath;
            if (_cur.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cur.getString(_cursorIndexOfLocalPath);
            }
            // Arguments are passed by position in the same order as the lookups above. Swapping
            // two values of the same type, such as thumb and cover or the two longs, would still
            // compile but would silently mix up the fields.
            _result = new com.almetor.vionapp.repository.DownloadInfo(_tmpUrlHash,_tmpDownloadId,_tmpVionItemType,_tmpThumb,_tmpCover,_tmpShow,_tmpQualityRes,_tmpLocalPath);
          } else {
            // An empty result maps to null rather than to an exception, so callers using queryType
            // 0 must handle the case where no matching download record exists.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both steps run on a normal
          // return, on the null path and when a lookup throws.
          _cur.close();
          // release hands the RoomSQLiteQuery back to Room's shared pool, where a later acquire
          // can reuse the instance with different SQL and bindings. The query field must therefore
          // not be executed again after this line.
          query.release();
        }
      }
      // Returns the first Language row or null. It reads the same four columns as case 3 but stops
      // after one row.
      case 1: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          // Four names are required here: id, name, audio and no. A query that selects only some
          // of them fails at the first missing lookup, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cur, "audio");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final com.almetor.vionapp.repository.Language _result;
          // Given a result of, say, three Language rows, only the first one is converted. Callers
          // that need all of them use queryType 3.
          if (_cur.moveToFirst()) {
            final int _tmpId;
            // id and no are read as plain ints, while name and audio go through isNull so that
            // they can come back as null.
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpAudio;
            if (_cur.isNull(_cursorIndexOfAudio)) {
              _tmpAudio = null;
            } else {
              _tmpAudio = _cur.getString(_cursorIndexOfAudio);
            }
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            // The four values are passed in the order id, name, audio, no. Case 3 builds Language
            // with the same order, so a change to the Language constructor has to be made in both
            // places.
            _result = new com.almetor.vionapp.repository.Language(_tmpId,_tmpName,_tmpAudio,_tmpNo);
          } else {
            // When no row matches, null is returned instead of a default Language object.
            _result = null;
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Maps the first row to a Settings object built from twenty columns: nine are read as int
      // and eleven as nullable strings. An empty result gives null.
      case 2: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          // Most column names in this branch use underscores, such as fire_type. The string passed
          // to getColumnIndexOrThrow, not the Java local name, is what has to match a column in
          // the query's result.
          final int _cursorIndexOfFireType = CursorUtil.getColumnIndexOrThrow(_cur, "fire_type");
          final int _cursorIndexOfFireLink = CursorUtil.getColumnIndexOrThrow(_cur, "fire_link");
          final int _cursorIndexOfStatusLink = CursorUtil.getColumnIndexOrThrow(_cur, "status_link");
          final int _cursorIndexOfEnergyForGame = CursorUtil.getColumnIndexOrThrow(_cur, "energy_for_game");
          final int _cursorIndexOfFeathersPopReward = CursorUtil.getColumnIndexOrThrow(_cur, "feathers_pop_reward");
          final int _cursorIndexOfEnergyPopReward = CursorUtil.getColumnIndexOrThrow(_cur, "energy_pop_reward");
          final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cur, "bg");
          final int _cursorIndexOfHtoBoost = CursorUtil.getColumnIndexOrThrow(_cur, "htoboost");
          final int _cursorIndexOfTBase = CursorUtil.getColumnIndexOrThrow(_cur, "tbase");
          // The six numbered base columns are looked up one by one and passed in the order base1
          // to base6, so their positions in the constructor call are what carry the numbering.
          final int _cursorIndexOfBase1 = CursorUtil.getColumnIndexOrThrow(_cur, "base1");
          final int _cursorIndexOfBase2 = CursorUtil.getColumnIndexOrThrow(_cur, "base2");
          final int _cursorIndexOfBase3 = CursorUtil.getColumnIndexOrThrow(_cur, "base3");
          final int _cursorIndexOfBase4 = CursorUtil.getColumnIndexOrThrow(_cur, "base4");
          final int _cursorIndexOfBase5 = CursorUtil.getColumnIndexOrThrow(_cur, "base5");
          final int _cursorIndexOfBase6 = CursorUtil.getColumnIndexOrThrow(_cur, "base6");
          final int _cursorIndexOfExFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "exfeathers");
          final int _cursorIndexOfSubDiscount = CursorUtil.getColumnIndexOrThrow(_cur, "subdiscount");
          // usd_price is read further down with getInt, not getFloat as the price in case 19 is,
          // so the Settings constructor receives it as an int.
          final int _cursorIndexOfUsdPrice = CursorUtil.getColumnIndexOrThrow(_cur, "usd_price");
          final int _cursorIndexOfUseBackupImageUrls = CursorUtil.getColumnIndexOrThrow(_cur, "use_backup_image_urls");
          // A final local assigned in both arms of the if, as in the other single-row branches, so
          // the return always has exactly one value.
          final com.almetor.vionapp.repository.Settings _result;
          // Only the first row is used. A query that matches several settings rows still yields
          // one Settings object, built from whichever row the cursor delivers first.
          if (_cur.moveToFirst()) {
            // Values are read inline as constructor arguments instead of through temporaries. Java
            // evaluates arguments left to right, so the reads happen in the listed order, and each
            // string column uses the isNull ternary to pass null for a SQL NULL. The list must
            // stay aligned with the Settings constructor: twenty values, with the int and String
            // slots in exactly this sequence, beginning id, fire_type, fire_link and ending
            // exfeathers, subdiscount, usd_price, use_backup_image_urls.
            _result = new com.almetor.vionapp.repository.Settings(_cur.getInt(_cursorIndexOfId),_cur.getInt(_cursorIndexOfFireType),_cur.isNull(_cursorIndexOfFireLink) ? null : _cur.getString(_cursorIndexOfFireLink),_cur.isNull(_cursorIndexOfStatusLink) ? null : _cur.getString(_cursorIndexOfStatusLink),_cur.getInt(_cursorIndexOfEnergyForGame),_cur.getInt(_cursorIndexOfFeathersPopReward),_cur.getInt(_cursorIndexOfEnergyPopReward),_cur.isNull(_cursorIndexOfBg) ? null : _cur.getString(_cursorIndexOfBg),_cur.isNull(_cursorIndexOfHtoBoost) ? null : _cur.getString(_cursorIndexOfHtoBoost),_cur.isNull(_cursorIndexOfTBase) ? null : _cur.getString(_cursorIndexOfTBase),_cur.isNull(_cursorIndexOfBase1) ? null : _cur.getString(_cursorIndexOfBase1),_cur.isNull(_cursorIndexOfBase2) ? null : _cur.getString(_cursorIndexOfBase2),_cur.isNull(_cursorIndexOfBase3) ? null : _cur.getString(_cursorIndexOfBase3),_cur.isNull(_cursorIndexOfBase4) ? null : _cur.getString(_cursorIndexOfBase4),_cur.isNull(_cursorIndexOfBase5) ? null : _cur.getString(_cursorIndexOfBase5),_cur.isNull(_cursorIndexOfBase6) ? null : _cur.getString(_cursorIndexOfBase6),_cur.getInt(_cursorIndexOfExFeathers),_cur.getInt(_cursorIndexOfSubDiscount),_cur.getInt(_cursorIndexOfUsdPrice),_cur.getInt(_cursorIndexOfUseBackupImageUrls));
          } else {
            // Null is returned when the query matches no row.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs even if the long constructor call above throws, so a Settings type whose
          // constructor fails still leaves no open cursor behind.
          _cur.close();
          query.release();
        }
      }
      // Returns every Language row as a List in cursor order. With no rows the list is empty,
      // never null.
      case 3: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cur, "audio");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          // The list is presized to the cursor's row count, so a five-row result starts with
          // capacity five and the list never has to grow while rows are added.
          final List<com.almetor.vionapp.repository.Language> _result = new ArrayList<>(_cur.getCount());
          // moveToNext starts from the position before the first row, so the first call lands on
          // row 0 and the loop ends when it returns false after the last row. A cursor with no
          // rows skips the loop entirely.
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Language _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpAudio;
            if (_cur.isNull(_cursorIndexOfAudio)) {
              _tmpAudio = null;
            } else {
              _tmpAudio = _cur.getString(_cursorIndexOfAudio);
            }
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            // A new Language is created for each row. The temporaries are declared inside the loop
            // body, so no value from one row can carry over into the next.
            _item = new com.almetor.vionapp.repository.Language(_tmpId,_tmpName,_tmpAudio,_tmpNo);
            // Rows are appended in the order the cursor delivers them, so the ORDER BY of the
            // query, if any, decides the list order.
            _result.add(_item);
          }
          // The list is returned before the finally block runs. This works because every value has
          // already been copied out of the cursor into Language objects, so closing the cursor
          // afterwards does not affect the result.
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Maps every row to a Season. Cases 8, 22 and 23 contain identical mapping code, so the four
      // differ only in the query each caller pairs with them.
      case 4: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          // Twenty-one columns are resolved before the loop; nine are later read as int and twelve
          // as nullable strings. Every name must be present in the query's result, even if a
          // caller has no use for some of the fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfOngoing = CursorUtil.getColumnIndexOrThrow(_cur, "ongoing");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cur, "rating");
          final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cur, "series");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cur, "season");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // Presizing uses getCount, so the row count is known before the loop. With 0 rows the
          // loop below never runs and an empty list is returned.
          final List<com.almetor.vionapp.repository.Season> _result = new ArrayList<>(_cur.getCount());
          // Each pass builds one Season from the current row. For example, a three-row result
          // gives three passes and a list of three entries.
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Season _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            // type is a nullable string here, while ttype further down is a separate int column.
            // Both are read and passed on independently.
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            // ongoing, trending, language, show_id and block_ads are read one after another as
            // ints, with no null handling.
            final int _tmpOngoing;
            _tmpOngoing = _cur.getInt(_cursorIndexOfOngoing);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final String _tmpRating;
            if (_cur.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cur.getString(_cursorIndexOfRating);
            }
            final String _tmpSeries;
            if (_cur.isNull(_cursorIndexOfSeries)) {
              _tmpSeries = null;
            } else {
              _tmpSeries = _cur.getString(_cursorIndexOfSeries);
            }
            // The season column is a nullable string, kept apart from the Season objects this
            // branch builds.
            final String _tmpSeason;
            if (_cur.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cur.getString(_cursorIndexOfSeason);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // The Season constructor takes the twenty-one values in the order they were looked up,
            // from id to locked. A change to that constructor must be copied into all four Season
            // list branches and into case 9.
            _item = new com.almetor.vionapp.repository.Season(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpType,_tmpLink,_tmpOngoing,_tmpTrending,_tmpLanguage,_tmpShowId,_tmpBlockAds,_tmpBackupImg,_tmpTtype,_tmpTrailer,_tmpRating,_tmpSeries,_tmpSeason,_tmpLocked);
            _result.add(_item);
          }
          // The list may be empty but never null, so callers can iterate over it without a null
          // check.
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Reads every row as a Show from nine columns. Case 6 reads the same columns but keeps only
      // the first row.
      case 5: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          // Only the nine listed names are required. Extra columns in the result are ignored,
          // because nothing looks them up.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // For a result with four shows, the list starts with capacity 4 and ends with four
          // entries in cursor order.
          final List<com.almetor.vionapp.repository.Show> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Show _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final int _tmpLanguage;
            // language is read as an int, not a string, and gets no isNull test.
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // Nine constructor arguments in lookup order. The same sequence appears in case 6, so
            // changes to the Show constructor belong in both places.
            _item = new com.almetor.vionapp.repository.Show(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpDes,_tmpLanguage,_tmpBackupImg,_tmpLocked);
            _result.add(_item);
          }
          // The caller receives this List as an Object and has to cast it to List of Show.
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Single-row variant of case 5: returns the first Show row, or null if there is none.
      case 6: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          final com.almetor.vionapp.repository.Show _result;
          // If the query matches several shows, only the first one reached is returned. Whether
          // the lookup is unique depends on the query's WHERE clause.
          if (_cur.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // Built from row 0 only, with the same nine arguments in the same order as case 5.
            _result = new com.almetor.vionapp.repository.Show(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpDes,_tmpLanguage,_tmpBackupImg,_tmpLocked);
          } else {
            // A missing show gives null, so callers must check the result before using it.
            _result = null;
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Maps every row to a Movie from twenty-eight columns. Cases 10, 21 and 25 repeat this
      // mapping exactly, and case 15 is its single-row form.
      case 7: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          // This is the widest lookup block in the class. Thirteen of the twenty-eight columns are
          // later read as int and fifteen as nullable strings.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          // basic, sd, hd and fhd are four separate text columns read into four strings. A NULL in
          // any one of them reaches the Movie as null, while the others keep their stored text.
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          // The three feather-count columns are plain ints. If the query leaves one out,
          // construction stops at this lookup with an exception instead of falling back to a
          // default.
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cur, "special");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // Capacity matches the row count, so filling the list does not make it grow.
          final List<com.almetor.vionapp.repository.Movie> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Movie _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            // ttype is read with getInt even though it sits between the trailer and basic string
            // columns; each column's read type follows that column, not its neighbours.
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            // premium, the three feather counts, block_ads, trending and special are all read as
            // ints with no null check.
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpSpecial;
            _tmpSpecial = _cur.getInt(_cursorIndexOfSpecial);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // Twenty-eight positional arguments. Reordering the Movie constructor requires the
            // same change here and in cases 10, 15, 21 and 25.
            _item = new com.almetor.vionapp.repository.Movie(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpTrailer,_tmpTtype,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpSpecial,_tmpBackupImg,_tmpEplay,_tmpLocked);
            _result.add(_item);
          }
          // An empty query result returns an empty list, not null.
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Same Season list mapping as case 4; only the SQL the caller pairs with it differs.
      case 8: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfOngoing = CursorUtil.getColumnIndexOrThrow(_cur, "ongoing");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cur, "rating");
          final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cur, "series");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cur, "season");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // For example, a query that returns two seasons builds a list with capacity 2 and
          // returns both Season objects, first row first.
          final List<com.almetor.vionapp.repository.Season> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Season _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final int _tmpOngoing;
            _tmpOngoing = _cur.getInt(_cursorIndexOfOngoing);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final String _tmpRating;
            if (_cur.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cur.getString(_cursorIndexOfRating);
            }
            final String _tmpSeries;
            if (_cur.isNull(_cursorIndexOfSeries)) {
              _tmpSeries = null;
            } else {
              _tmpSeries = _cur.getString(_cursorIndexOfSeries);
            }
            final String _tmpSeason;
            if (_cur.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cur.getString(_cursorIndexOfSeason);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // Argument for argument, this mirrors the Season construction in case 4.
            _item = new com.almetor.vionapp.repository.Season(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpType,_tmpLink,_tmpOngoing,_tmpTrending,_tmpLanguage,_tmpShowId,_tmpBlockAds,_tmpBackupImg,_tmpTtype,_tmpTrailer,_tmpRating,_tmpSeries,_tmpSeason,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Returns the first matching Season or null, reading the same twenty-one columns as the
      // Season list branches.
      case 9: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfOngoing = CursorUtil.getColumnIndexOrThrow(_cur, "ongoing");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cur, "rating");
          final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cur, "series");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cur, "season");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          final com.almetor.vionapp.repository.Season _result;
          // moveToFirst both tests for an empty result and positions the cursor on row 0, so no
          // separate getCount check is needed.
          if (_cur.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final int _tmpOngoing;
            _tmpOngoing = _cur.getInt(_cursorIndexOfOngoing);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final String _tmpRating;
            if (_cur.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cur.getString(_cursorIndexOfRating);
            }
            final String _tmpSeries;
            if (_cur.isNull(_cursorIndexOfSeries)) {
              _tmpSeries = null;
            } else {
              _tmpSeries = _cur.getString(_cursorIndexOfSeries);
            }
            final String _tmpSeason;
            if (_cur.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cur.getString(_cursorIndexOfSeason);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // One Season is built from row 0; later rows are never visited.
            _result = new com.almetor.vionapp.repository.Season(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpType,_tmpLink,_tmpOngoing,_tmpTrending,_tmpLanguage,_tmpShowId,_tmpBlockAds,_tmpBackupImg,_tmpTtype,_tmpTrailer,_tmpRating,_tmpSeries,_tmpSeason,_tmpLocked);
          } else {
            // No matching row gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Movie list again, with the same twenty-eight-column mapping as case 7.
      case 10: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cur, "special");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // Capacity equals the row count, so a result with no rows produces an empty ArrayList
          // with capacity 0.
          final List<com.almetor.vionapp.repository.Movie> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Movie _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpSpecial;
            _tmpSpecial = _cur.getInt(_cursorIndexOfSpecial);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // The argument order matches case 7, so both branches must change together.
            _item = new com.almetor.vionapp.repository.Movie(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpTrailer,_tmpTtype,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpSpecial,_tmpBackupImg,_tmpEplay,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Reads one nullable integer from the first column of the first row, by position instead of
      // by name. The column's name in the query therefore does not matter, but the value must be
      // the first column.
      case 11: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          // A boxed Integer is used so that two situations can both give null: no row at all, or a
          // row whose first column is NULL.
          final Integer _result;
          if (_cur.moveToFirst()) {
            final Integer _tmp;
            // Worked cases: a row holding 7 returns Integer 7, and a row holding NULL returns
            // null. An empty result also returns null, so the returned value alone cannot tell
            // those last two cases apart.
            if (_cur.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cur.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // The value comes back as an Object. A caller that casts it to Integer and unboxes it
          // must handle null first, or the unboxing throws NullPointerException.
          return _result;
        } finally {
          // No column lookups happen in this branch, so the only failures that reach cleanup come
          // from the query itself or from the read of column 0.
          _cur.close();
          query.release();
        }
      }
      // Maps every row to an Episode from twenty-five columns. Cases 20 and 24 repeat this
      // mapping, and cases 13 and 14 are its single-row forms.
      case 12: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          // Episode has no genre, trailer, ttype or special column, which Movie has, and adds
          // season_id. Given a query written for the Movie branches, the lookups pass up to fhd
          // and then throw at season_id.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          // season_id and show_id are both read as plain ints further down, so each Episode
          // carries both numbers.
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cur, "season_id");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // Presized from the row count; the loop then adds exactly that many Episode objects.
          final List<com.almetor.vionapp.repository.Episode> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Episode _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            // season_id is read before show_id, matching the constructor, where season_id comes
            // before show_id.
            final int _tmpSeasonId;
            _tmpSeasonId = _cur.getInt(_cursorIndexOfSeasonId);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // Twenty-five arguments in lookup order. This call appears unchanged in cases 13, 14,
            // 20 and 24.
            _item = new com.almetor.vionapp.repository.Episode(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpSeasonId,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpBackupImg,_tmpEplay,_tmpLocked);
            _result.add(_item);
          }
          // The list is returned before cleanup; its Episode objects already hold copies of the
          // row values.
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Returns the first Episode row or null. Case 14 is an identical copy, so either number
      // gives the same mapping.
      case 13: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cur, "season_id");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          final com.almetor.vionapp.repository.Episode _result;
          // An empty cursor skips all twenty-five reads and returns null.
          if (_cur.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpSeasonId;
            _tmpSeasonId = _cur.getInt(_cursorIndexOfSeasonId);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            _result = new com.almetor.vionapp.repository.Episode(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpSeasonId,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpBackupImg,_tmpEplay,_tmpLocked);
          } else {
            // Null here means no row matched, not that a column was missing; a missing column
            // would have thrown during the lookups.
            _result = null;
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Same single-Episode mapping as case 13.
      case 14: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cur, "season_id");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          final com.almetor.vionapp.repository.Episode _result;
          // Only row 0 is converted; any further matching rows are dropped without notice.
          if (_cur.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpSeasonId;
            _tmpSeasonId = _cur.getInt(_cursorIndexOfSeasonId);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            _result = new com.almetor.vionapp.repository.Episode(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpSeasonId,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpBackupImg,_tmpEplay,_tmpLocked);
          } else {
            // Callers must check for null before using this result.
            _result = null;
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Single-row Movie mapping: the twenty-eight columns of case 7, read from the first row
      // only.
      case 15: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cur, "special");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          final com.almetor.vionapp.repository.Movie _result;
          // With no matching movie the method returns null, not an empty Movie.
          if (_cur.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpSpecial;
            _tmpSpecial = _cur.getInt(_cursorIndexOfSpecial);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            // Argument order is the same as in the Movie list branches.
            _result = new com.almetor.vionapp.repository.Movie(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpTrailer,_tmpTtype,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpSpecial,_tmpBackupImg,_tmpEplay,_tmpLocked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Maps every row to a Game from eleven columns. Cases 17 and 18 are exact copies.
      case 16: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          // Seven of the eleven columns are ints (id, no, screen, reward, reward_countdown,
          // trending, special) and four are nullable strings (name, thumb, cover, link).
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cur, "screen");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cur, "reward");
          final int _cursorIndexOfRewardCountdown = CursorUtil.getColumnIndexOrThrow(_cur, "reward_countdown");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cur, "special");
          final List<com.almetor.vionapp.repository.Game> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Game _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            // screen, reward and reward_countdown are read one after another as ints, with no NULL
            // check, unlike name, thumb, cover and link above.
            final int _tmpScreen;
            _tmpScreen = _cur.getInt(_cursorIndexOfScreen);
            final int _tmpReward;
            _tmpReward = _cur.getInt(_cursorIndexOfReward);
            final int _tmpRewardCountdown;
            _tmpRewardCountdown = _cur.getInt(_cursorIndexOfRewardCountdown);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpSpecial;
            _tmpSpecial = _cur.getInt(_cursorIndexOfSpecial);
            // The Game constructor takes all eleven values in lookup order, with the four strings
            // between no and screen.
            _item = new com.almetor.vionapp.repository.Game(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpLink,_tmpScreen,_tmpReward,_tmpRewardCountdown,_tmpTrending,_tmpSpecial);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Game list again, with mapping identical to case 16.
      case 17: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cur, "screen");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cur, "reward");
          final int _cursorIndexOfRewardCountdown = CursorUtil.getColumnIndexOrThrow(_cur, "reward_countdown");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cur, "special");
          // For example, three game rows produce a list of three Game objects in cursor order, and
          // zero rows give an empty list.
          final List<com.almetor.vionapp.repository.Game> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Game _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final int _tmpScreen;
            _tmpScreen = _cur.getInt(_cursorIndexOfScreen);
            final int _tmpReward;
            _tmpReward = _cur.getInt(_cursorIndexOfReward);
            final int _tmpRewardCountdown;
            _tmpRewardCountdown = _cur.getInt(_cursorIndexOfRewardCountdown);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpSpecial;
            _tmpSpecial = _cur.getInt(_cursorIndexOfSpecial);
            _item = new com.almetor.vionapp.repository.Game(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpLink,_tmpScreen,_tmpReward,_tmpRewardCountdown,_tmpTrending,_tmpSpecial);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // A third copy of the Game list mapping; a change to Game's columns has to be made in cases
      // 16, 17 and 18 alike.
      case 18: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cur, "screen");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cur, "reward");
          final int _cursorIndexOfRewardCountdown = CursorUtil.getColumnIndexOrThrow(_cur, "reward_countdown");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cur, "special");
          final List<com.almetor.vionapp.repository.Game> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Game _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final int _tmpScreen;
            _tmpScreen = _cur.getInt(_cursorIndexOfScreen);
            final int _tmpReward;
            _tmpReward = _cur.getInt(_cursorIndexOfReward);
            final int _tmpRewardCountdown;
            _tmpRewardCountdown = _cur.getInt(_cursorIndexOfRewardCountdown);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpSpecial;
            _tmpSpecial = _cur.getInt(_cursorIndexOfSpecial);
            _item = new com.almetor.vionapp.repository.Game(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpLink,_tmpScreen,_tmpReward,_tmpRewardCountdown,_tmpTrending,_tmpSpecial);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Maps every row to a Pack from eight columns, including price, the only column in call that
      // is read as float.
      case 19: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          // sku, tag, name and des are nullable strings, while id, discount and duration are ints.
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cur, "sku");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cur, "discount");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cur, "tag");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cur, "duration");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cur, "price");
          final List<com.almetor.vionapp.repository.Pack> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Pack _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final String _tmpSku;
            if (_cur.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cur.getString(_cursorIndexOfSku);
            }
            final int _tmpDiscount;
            _tmpDiscount = _cur.getInt(_cursorIndexOfDiscount);
            final String _tmpTag;
            if (_cur.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cur.getString(_cursorIndexOfTag);
            }
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final int _tmpDuration;
            _tmpDuration = _cur.getInt(_cursorIndexOfDuration);
            // price is read with getFloat, so a stored 4.99 arrives as the nearest float value
            // rather than an exact decimal.
            final float _tmpPrice;
            _tmpPrice = _cur.getFloat(_cursorIndexOfPrice);
            // The order id, sku, discount, tag, name, des, duration, price puts ints, strings and
            // one float in fixed slots. An int in a String slot would not compile, but swapping
            // two strings, such as tag and name, would.
            _item = new com.almetor.vionapp.repository.Pack(_tmpId,_tmpSku,_tmpDiscount,_tmpTag,_tmpName,_tmpDes,_tmpDuration,_tmpPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Episode list mapping, identical to case 12.
      case 20: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cur, "season_id");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // Capacity comes from getCount, and the loop then fills exactly that many Episode
          // objects.
          final List<com.almetor.vionapp.repository.Episode> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Episode _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpSeasonId;
            _tmpSeasonId = _cur.getInt(_cursorIndexOfSeasonId);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            _item = new com.almetor.vionapp.repository.Episode(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpSeasonId,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpBackupImg,_tmpEplay,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Movie list mapping, identical to case 7.
      case 21: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cur, "special");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // An empty result gives an empty list here too, never null.
          final List<com.almetor.vionapp.repository.Movie> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Movie _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpSpecial;
            _tmpSpecial = _cur.getInt(_cursorIndexOfSpecial);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            _item = new com.almetor.vionapp.repository.Movie(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpTrailer,_tmpTtype,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpSpecial,_tmpBackupImg,_tmpEplay,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Season list mapping, identical to case 4.
      case 22: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfOngoing = CursorUtil.getColumnIndexOrThrow(_cur, "ongoing");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cur, "rating");
          final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cur, "series");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cur, "season");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          // Presized from getCount; a result with no rows returns an empty list.
          final List<com.almetor.vionapp.repository.Season> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Season _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final int _tmpOngoing;
            _tmpOngoing = _cur.getInt(_cursorIndexOfOngoing);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final String _tmpRating;
            if (_cur.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cur.getString(_cursorIndexOfRating);
            }
            final String _tmpSeries;
            if (_cur.isNull(_cursorIndexOfSeries)) {
              _tmpSeries = null;
            } else {
              _tmpSeries = _cur.getString(_cursorIndexOfSeries);
            }
            final String _tmpSeason;
            if (_cur.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cur.getString(_cursorIndexOfSeason);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            _item = new com.almetor.vionapp.repository.Season(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpType,_tmpLink,_tmpOngoing,_tmpTrending,_tmpLanguage,_tmpShowId,_tmpBlockAds,_tmpBackupImg,_tmpTtype,_tmpTrailer,_tmpRating,_tmpSeries,_tmpSeason,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Season list mapping, identical to case 4.
      case 23: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfOngoing = CursorUtil.getColumnIndexOrThrow(_cur, "ongoing");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cur, "rating");
          final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cur, "series");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cur, "season");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          final List<com.almetor.vionapp.repository.Season> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Season _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final int _tmpOngoing;
            _tmpOngoing = _cur.getInt(_cursorIndexOfOngoing);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final String _tmpRating;
            if (_cur.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cur.getString(_cursorIndexOfRating);
            }
            final String _tmpSeries;
            if (_cur.isNull(_cursorIndexOfSeries)) {
              _tmpSeries = null;
            } else {
              _tmpSeries = _cur.getString(_cursorIndexOfSeries);
            }
            final String _tmpSeason;
            if (_cur.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cur.getString(_cursorIndexOfSeason);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            _item = new com.almetor.vionapp.repository.Season(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpType,_tmpLink,_tmpOngoing,_tmpTrending,_tmpLanguage,_tmpShowId,_tmpBlockAds,_tmpBackupImg,_tmpTtype,_tmpTrailer,_tmpRating,_tmpSeries,_tmpSeason,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Episode list mapping, identical to case 12.
      case 24: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cur, "season_id");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          final List<com.almetor.vionapp.repository.Episode> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Episode _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpSeasonId;
            _tmpSeasonId = _cur.getInt(_cursorIndexOfSeasonId);
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            _item = new com.almetor.vionapp.repository.Episode(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpSeasonId,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpBackupImg,_tmpEplay,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Movie list mapping, identical to case 7.
      case 25: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cur, "genre");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cur, "tags");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfTtype = CursorUtil.getColumnIndexOrThrow(_cur, "ttype");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cur, "basic");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cur, "sd");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cur, "hd");
          final int _cursorIndexOfFhd = CursorUtil.getColumnIndexOrThrow(_cur, "fhd");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cur, "show_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cur, "premium");
          final int _cursorIndexOfWatchFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "watch_feathers");
          final int _cursorIndexOfBasicFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "basic_feathers");
          final int _cursorIndexOfSdFeathers = CursorUtil.getColumnIndexOrThrow(_cur, "sd_feathers");
          final int _cursorIndexOfBlockAds = CursorUtil.getColumnIndexOrThrow(_cur, "block_ads");
          final int _cursorIndexOfTrending = CursorUtil.getColumnIndexOrThrow(_cur, "trending");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cur, "special");
          final int _cursorIndexOfBackupImg = CursorUtil.getColumnIndexOrThrow(_cur, "backup_img");
          final int _cursorIndexOfEplay = CursorUtil.getColumnIndexOrThrow(_cur, "eplay");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cur, "locked");
          final List<com.almetor.vionapp.repository.Movie> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Movie _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpGenre;
            if (_cur.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cur.getString(_cursorIndexOfGenre);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpTags;
            if (_cur.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cur.getString(_cursorIndexOfTags);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final int _tmpTtype;
            _tmpTtype = _cur.getInt(_cursorIndexOfTtype);
            final String _tmpBasic;
            if (_cur.isNull(_cursorIndexOfBasic)) {
              _tmpBasic = null;
            } else {
              _tmpBasic = _cur.getString(_cursorIndexOfBasic);
            }
            final String _tmpSd;
            if (_cur.isNull(_cursorIndexOfSd)) {
              _tmpSd = null;
            } else {
              _tmpSd = _cur.getString(_cursorIndexOfSd);
            }
            final String _tmpHd;
            if (_cur.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cur.getString(_cursorIndexOfHd);
            }
            final String _tmpFhd;
            if (_cur.isNull(_cursorIndexOfFhd)) {
              _tmpFhd = null;
            } else {
              _tmpFhd = _cur.getString(_cursorIndexOfFhd);
            }
            final int _tmpShowId;
            _tmpShowId = _cur.getInt(_cursorIndexOfShowId);
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            final int _tmpPremium;
            _tmpPremium = _cur.getInt(_cursorIndexOfPremium);
            final int _tmpWatchFeathers;
            _tmpWatchFeathers = _cur.getInt(_cursorIndexOfWatchFeathers);
            final int _tmpBasicFeathers;
            _tmpBasicFeathers = _cur.getInt(_cursorIndexOfBasicFeathers);
            final int _tmpSdFeathers;
            _tmpSdFeathers = _cur.getInt(_cursorIndexOfSdFeathers);
            final int _tmpBlockAds;
            _tmpBlockAds = _cur.getInt(_cursorIndexOfBlockAds);
            final int _tmpTrending;
            _tmpTrending = _cur.getInt(_cursorIndexOfTrending);
            final int _tmpSpecial;
            _tmpSpecial = _cur.getInt(_cursorIndexOfSpecial);
            final String _tmpBackupImg;
            if (_cur.isNull(_cursorIndexOfBackupImg)) {
              _tmpBackupImg = null;
            } else {
              _tmpBackupImg = _cur.getString(_cursorIndexOfBackupImg);
            }
            final String _tmpEplay;
            if (_cur.isNull(_cursorIndexOfEplay)) {
              _tmpEplay = null;
            } else {
              _tmpEplay = _cur.getString(_cursorIndexOfEplay);
            }
            final int _tmpLocked;
            _tmpLocked = _cur.getInt(_cursorIndexOfLocked);
            _item = new com.almetor.vionapp.repository.Movie(_tmpId,_tmpNo,_tmpName,_tmpThumb,_tmpCover,_tmpGenre,_tmpDes,_tmpTags,_tmpType,_tmpLink,_tmpTrailer,_tmpTtype,_tmpBasic,_tmpSd,_tmpHd,_tmpFhd,_tmpShowId,_tmpLanguage,_tmpPremium,_tmpWatchFeathers,_tmpBasicFeathers,_tmpSdFeathers,_tmpBlockAds,_tmpTrending,_tmpSpecial,_tmpBackupImg,_tmpEplay,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Maps every row to an Ad from seven columns: id and language as ints, and name, thumb,
      // cover, type and link as nullable strings.
      case 26: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cur, "cover");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cur, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          // For example, a result with two ads builds a list with capacity 2 and returns two Ad
          // objects, first row first.
          final List<com.almetor.vionapp.repository.Ad> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Ad _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpCover;
            if (_cur.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cur.getString(_cursorIndexOfCover);
            }
            final String _tmpType;
            if (_cur.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cur.getString(_cursorIndexOfType);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            // language is the last column read and the only int besides id; a NULL in it gets no
            // isNull test.
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            // Seven arguments in lookup order, from id to language.
            _item = new com.almetor.vionapp.repository.Ad(_tmpId,_tmpName,_tmpThumb,_tmpCover,_tmpType,_tmpLink,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Maps every row to a Sponsored object from nine columns. textLanguage is a nullable string
      // and language is an int, so they are separate fields.
      case 27: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cur, "rating");
          // textLanguage must appear under this name in the query's result, just as the underscore
          // names elsewhere must; otherwise the lookup throws before any row is read.
          final int _cursorIndexOfTextLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "textLanguage");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cur, "link");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cur, "trailer");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cur, "language");
          final List<com.almetor.vionapp.repository.Sponsored> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Sponsored _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpRating;
            if (_cur.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cur.getString(_cursorIndexOfRating);
            }
            final String _tmpTextLanguage;
            if (_cur.isNull(_cursorIndexOfTextLanguage)) {
              _tmpTextLanguage = null;
            } else {
              _tmpTextLanguage = _cur.getString(_cursorIndexOfTextLanguage);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpLink;
            if (_cur.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cur.getString(_cursorIndexOfLink);
            }
            final String _tmpTrailer;
            if (_cur.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cur.getString(_cursorIndexOfTrailer);
            }
            final int _tmpLanguage;
            _tmpLanguage = _cur.getInt(_cursorIndexOfLanguage);
            // Nine arguments in lookup order, ending with the int language.
            _item = new com.almetor.vionapp.repository.Sponsored(_tmpId,_tmpName,_tmpThumb,_tmpRating,_tmpTextLanguage,_tmpDes,_tmpLink,_tmpTrailer,_tmpLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Maps every row to a Promotion from thirteen columns. The default branch below is an
      // identical copy.
      case 28: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cur, "logo");
          final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cur, "action_text");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cur, "reward");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cur, "video_link");
          final int _cursorIndexOfPromotedLink = CursorUtil.getColumnIndexOrThrow(_cur, "promoted_link");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cur, "status");
          // willBeClaimedAt is the only Promotion column read as long, so a value wider than 32
          // bits, such as 5000000000, comes back whole.
          final int _cursorIndexOfWillBeClaimedAt = CursorUtil.getColumnIndexOrThrow(_cur, "willBeClaimedAt");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cur, "timer");
          // A result with no rows gives an empty list with capacity 0.
          final List<com.almetor.vionapp.repository.Promotion> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Promotion _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpLogo;
            if (_cur.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cur.getString(_cursorIndexOfLogo);
            }
            final String _tmpActionText;
            if (_cur.isNull(_cursorIndexOfActionText)) {
              _tmpActionText = null;
            } else {
              _tmpActionText = _cur.getString(_cursorIndexOfActionText);
            }
            final int _tmpReward;
            _tmpReward = _cur.getInt(_cursorIndexOfReward);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpVideoLink;
            if (_cur.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cur.getString(_cursorIndexOfVideoLink);
            }
            final String _tmpPromotedLink;
            if (_cur.isNull(_cursorIndexOfPromotedLink)) {
              _tmpPromotedLink = null;
            } else {
              _tmpPromotedLink = _cur.getString(_cursorIndexOfPromotedLink);
            }
            // status and timer are ints read without isNull, while willBeClaimedAt between them is
            // read with getLong.
            final int _tmpStatus;
            _tmpStatus = _cur.getInt(_cursorIndexOfStatus);
            final long _tmpWillBeClaimedAt;
            _tmpWillBeClaimedAt = _cur.getLong(_cursorIndexOfWillBeClaimedAt);
            final int _tmpTimer;
            _tmpTimer = _cur.getInt(_cursorIndexOfTimer);
            // Thirteen arguments in lookup order, from id to timer.
            _item = new com.almetor.vionapp.repository.Promotion(_tmpId,_tmpNo,_tmpThumb,_tmpLogo,_tmpActionText,_tmpReward,_tmpName,_tmpDes,_tmpVideoLink,_tmpPromotedLink,_tmpStatus,_tmpWillBeClaimedAt,_tmpTimer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cur.close();
          query.release();
        }
      }
      // Reached for any queryType outside 0 to 28, for example 29 or -1. It runs the same
      // Promotion list mapping as case 28 instead of rejecting the number.
      default: {
        Cursor _cur = DBUtil.query(database.db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cur, "id");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cur, "no");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cur, "thumb");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cur, "logo");
          final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cur, "action_text");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cur, "reward");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cur, "name");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cur, "des");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cur, "video_link");
          final int _cursorIndexOfPromotedLink = CursorUtil.getColumnIndexOrThrow(_cur, "promoted_link");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cur, "status");
          final int _cursorIndexOfWillBeClaimedAt = CursorUtil.getColumnIndexOrThrow(_cur, "willBeClaimedAt");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cur, "timer");
          // For two promotion rows, the list is presized to 2 and returned with both entries; an
          // empty result returns an empty list.
          final List<com.almetor.vionapp.repository.Promotion> _result = new ArrayList<>(_cur.getCount());
          while (_cur.moveToNext()) {
            final com.almetor.vionapp.repository.Promotion _item;
            final int _tmpId;
            _tmpId = _cur.getInt(_cursorIndexOfId);
            final int _tmpNo;
            _tmpNo = _cur.getInt(_cursorIndexOfNo);
            final String _tmpThumb;
            if (_cur.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cur.getString(_cursorIndexOfThumb);
            }
            final String _tmpLogo;
            if (_cur.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cur.getString(_cursorIndexOfLogo);
            }
            final String _tmpActionText;
            if (_cur.isNull(_cursorIndexOfActionText)) {
              _tmpActionText = null;
            } else {
              _tmpActionText = _cur.getString(_cursorIndexOfActionText);
            }
            final int _tmpReward;
            _tmpReward = _cur.getInt(_cursorIndexOfReward);
            final String _tmpName;
            if (_cur.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cur.getString(_cursorIndexOfName);
            }
            final String _tmpDes;
            if (_cur.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cur.getString(_cursorIndexOfDes);
            }
            final String _tmpVideoLink;
            if (_cur.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cur.getString(_cursorIndexOfVideoLink);
            }
            final String _tmpPromotedLink;
            if (_cur.isNull(_cursorIndexOfPromotedLink)) {
              _tmpPromotedLink = null;
            } else {
              _tmpPromotedLink = _cur.getString(_cursorIndexOfPromotedLink);
            }
            final int _tmpStatus;
            _tmpStatus = _cur.getInt(_cursorIndexOfStatus);
            final long _tmpWillBeClaimedAt;
            _tmpWillBeClaimedAt = _cur.getLong(_cursorIndexOfWillBeClaimedAt);
            final int _tmpTimer;
            _tmpTimer = _cur.getInt(_cursorIndexOfTimer);
            // Same constructor call as case 28, so a change to Promotion must be made in both
            // branches.
            _item = new com.almetor.vionapp.repository.Promotion(_tmpId,_tmpNo,_tmpThumb,_tmpLogo,_tmpActionText,_tmpReward,_tmpName,_tmpDes,_tmpVideoLink,_tmpPromotedLink,_tmpStatus,_tmpWillBeClaimedAt,_tmpTimer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The default branch cleans up the same way as the numbered ones, so an unexpected
          // queryType also leaves no open cursor and no unreleased query.
          _cur.close();
          query.release();
        }
      }
    }
  }
}
