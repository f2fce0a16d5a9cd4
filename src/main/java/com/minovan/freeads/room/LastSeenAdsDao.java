/*
 * Declares the operations on stored AstItem records: single-record writes, full reads, a read
 * filtered by an Integer id, and deletion.
 */
package com.minovan.freeads.room;

import com.minovan.freeads.pojoItems.AstItem;

import java.util.List;

/**
 * Database Data Access Object.
 * Delete All (Flush).
 */

public interface LastSeenAdsDao {
    void insert(AstItem record);

    void delete(AstItem record);

    void update(AstItem record);

    List<AstItem> getAll();


    List<AstItem> getFromSite(Integer id);



    void deleteAll();

    void deleteById(Integer iddd);


}
