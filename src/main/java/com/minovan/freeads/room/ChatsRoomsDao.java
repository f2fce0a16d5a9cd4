package com.minovan.freeads.room;

import androidx.paging.DataSource;

import com.minovan.freeads.PojoClassifiedsChatsGet.AstChat;

import java.util.List;

/**
 * Database Data Access Object.
 * Delete All (Flush).
 * Get results as paged data.
 */

public interface ChatsRoomsDao {
    void insert(AstChat record);

    void delete(AstChat record);

    void update(AstChat record);

    List<AstChat> getAll();



    List<AstChat> getByOwnerList(Long ownerId);

    void updateUser(Long chatId,int nessg);

    /**
     * Unlike getByOwnerList, this takes an Integer owner id, not a Long.
     */
    DataSource.Factory<Integer, AstChat> getMessagesListPaged(Integer ownerId);





    void deleteAll();

    void deleteById(Long iddd);


}
