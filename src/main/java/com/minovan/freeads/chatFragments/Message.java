/*
 * Holds one chat message: its text, an int author type and a numeric id.
 */
package com.minovan.freeads.chatFragments;

public class Message {
    private int typeAuthor;
    private String message;
    public long id;

    /**
     * id is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public Message(int typeAuthor, String message, Long id) {
        this.typeAuthor = typeAuthor;
        this.message = message;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getTypeAuthor() {
        return typeAuthor;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTypeAuthor(int typeAuthor) {
        this.typeAuthor = typeAuthor;
    }
}
