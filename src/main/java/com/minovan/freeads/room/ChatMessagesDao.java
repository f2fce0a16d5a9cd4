package com.minovan.freeads.room;

import androidx.paging.DataSource;

import com.minovan.freeads.PojoChatMessagesGet.AstMessage;

import java.util.List;

/**
 * Database Data Access Object.
 * Delete All (Flush).
 * Get results as paged data.
 */

public interface ChatMessagesDao {
    void insert(AstMessage record);

    void delete(AstMessage record);

    void update(AstMessage record);

    List<AstMessage> getAll();



    /**
     * In the implementation, a null ownerId matches no rows, because SQL equality with NULL is
     * never true.
     */
    List<AstMessage> getByOwnerList(Long ownerId);


    //sorted from newest to oldest
    DataSource.Factory<Integer, AstMessage> getMessagesListPaged(Long ownerId);






    void deleteAll();

    void deleteById(Integer iddd);


}
