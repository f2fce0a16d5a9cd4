/*
 * Groups many unrelated orderings behind one Comparator, with the kind fixed at construction
 * picking which one compare() uses. A few cases compare values directly: strings from a fixed
 * offset, byte arrays by length and then by byte, files by modification time or name, and entries
 * by their a field. The rest pass both arguments to static helpers on fragment and instrumentation
 * classes. Each case casts both arguments to the type it expects, so mixing element types fails
 * with ClassCastException. Any kind without its own case uses natural String order.
 */
package app.dispatch;

import a8.g0_2;
import a8.r1_2;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.minovan.freeads.PojoChatMessagesGet.AstMessage;
import com.minovan.freeads.chatFragments.ChatFragment;
import com.minovan.freeads.fragments.Fragment_last_seen_ads;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_brand_model;
import com.minovan.freeads.frgmentsBottomNav.FavoriteAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment_new;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;
import com.minovan.freeads.pojoItems.AstItem;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * Comparator whose ordering is picked by {@code kind}.
 */
public final class SwitchComparator 
  
  implements Comparator {

  /**
   * Fixed at construction, so one instance always applies the same ordering.
   */
  public final int kind;

  public SwitchComparator(int kind) {
  this.kind=kind;
  }

  @Override
  public final int compare(Object a,Object b) {

     switch(this.kind){

        case 20: String first = (String) a;
                    String second = (String) b;
                    SwitchComparator ordering = wa.i_2.b;
                    // Characters are compared by raw char value from index 4 up to the shorter
                    // length; "abcdX" against "wxyzA" compares 'X' with 'A' and returns 1.
                    int min = Math.min(first.length(), second.length());
                    // characters before index 4 are not compared
                    int index = 4;
                    while (true) {
                        if (index < min) {
                            char charAt = first.charAt(index);
                            char otherCharAt = second.charAt(index);
                            if (charAt != otherCharAt) {
                                if (charAt < otherCharAt)
                                    return -1;
                                return 1;
                            }
                            index++;
                        } else if (first.length() == second.length())
                            return 0;
                        else if (first.length() < second.length())
                            return -1;
                        else
                            return 1;
                    }

        case 0: {
        byte[] leftBytes=(byte[]) a;
        byte[] rightBytes=(byte[]) b;
        // Length is compared first, so {9} sorts before {1, 2} no matter what the bytes are.
        if (leftBytes.length != rightBytes.length) {
            return leftBytes.length - rightBytes.length;
        }
        for (int i = 0; i < leftBytes.length; i++) {
            byte leftByte = leftBytes[i];
            byte rightByte = rightBytes[i];
            if (leftByte!=rightByte) {
                // Bytes are signed, so a byte with value -128 sorts before 1: the difference -128
                // minus 1 gives -129.
                return leftByte-rightByte;
            }
        }
        return 0;

        }

        case 4: File fileByTime = (File) a;
                    File otherFileByTime = (File) b;
                    // The arguments are swapped, so newer files come first; Long.compare avoids
                    // the overflow a subtraction of two timestamps could cause.
                    return Long.compare(otherFileByTime.lastModified(), fileByTime.lastModified());
                

        case 5: r1_2 entry = (r1_2) a;
                    r1_2 otherEntry = (r1_2) b;
                    // Both entries must actually be g0_2 instances; they are ordered by their a
                    // fields through compareTo.
                    return ((g0_2)entry).a.compareTo(((g0_2)otherEntry).a);


        // Delegates to a static helper on a fragment class; the ordering is whatever that helper
        // defines.
        case 14: return FavoriteAdditional_Fragment_new.compareWriteTimeDesc((AstItem)a,(AstItem)b);

        // Delegates to the instrumentation handler's static comparison for error report data.
        case 3: return ErrorReportHandler.c((ErrorReportData)a,(ErrorReportData)b);

        case 1:  return ANRHandler.b((InstrumentData)a,(InstrumentData)b);

        case 2: return ((CrashHandler.Companion) null).b((InstrumentData)a,(InstrumentData)b);

        case 7:
                   File fileByPrefix = (File) a;
                    File otherFileByPrefix = (File) b;
                    Charset prefixCharset = c8.a_2.e;
                    int prefixLength = c8.a_2.f;
                    // Only the first c8.a_2.f characters of each name are compared, and a name
                    // shorter than that throws StringIndexOutOfBoundsException.
                    String prefix = fileByPrefix.getName().substring(0, prefixLength);
                    return prefix.compareTo(otherFileByPrefix.getName().substring(0, prefixLength));
                

        case 6:  File fileByName = (File) a;
                    File otherFileByName = (File) b;
                    Charset nameCharset = c8.a_2.e;
                    // The comparison is reversed, so names sort in descending order.
                    return otherFileByName.getName().compareTo(fileByName.getName());
                

        // The chat-message, ad and value cases below each delegate to a static helper and keep
        // that helper's ordering.
        case 8: return ChatFragment.compareByTimeCreateDesc((AstMessage)a,(AstMessage)b);

        case 9:  return Fragment_last_seen_ads.compareByWriteTime((AstItem)a,(AstItem)b);

        case 10:  return Fragment_select_brand_model.compareAzValuesForSimpleList((AstValue)a,(AstValue)b);

        case 11:  return Fragment_select_brand_model.compareAzValuesForSort((AstValue)a,(AstValue)b);
                     

        case 12: return Fragment_select_brand_model.compareAzValuesForFullList((AstValue)a,(AstValue)b);

        case 13:  return Fragment_select_brand_model.compareEqualValues((AstValue)a,(AstValue)b);

        case 15:  return HomeAdditional_Fragment_new.compareByWriteTime((AstItem)a,(AstItem)b);

        case 16:  return HomeFragment.compareByWriteTimeDesc((AstItem)a,(AstItem)b);

        case 17:  return HomeFragment.compareByWriteTimeDescOrder((AstItem)a,(AstItem)b);

        case 18:  return HomeFragment_new.compareItemsForList((AstItem)a,(AstItem)b);

        case 19:  return HomeFragment_new.compareItemsForSort((AstItem)a,(AstItem)b);

        // Plain natural String order; a null argument throws NullPointerException.
        default: return ((String) a).compareTo((String) b);

         }  

    }
   
 }
