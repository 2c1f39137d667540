/*
 * Static helpers that other screens and services call to build strings, forward log text, set text
 * and colors on themed views, add equality conditions to Realm queries, configure bar charts, run
 * SQL and build exception objects. The class has no fields, so calls share no state and need no
 * set order. Each helper works only on its arguments and on process-wide objects such as the
 * DeviceManager singleton. Many helpers change builders, queries, lists or views passed in by the
 * caller rather than returning a new value. Several build exceptions and return them without
 * throwing.
 */
package app.util;

import io.realm.RealmList;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceManager;
import app.core.main.event.MessageEvent;
import app.util.NotifiConfig;
import app.core.base.utils.DateUtils;
import app.util.PrefsStore;
import app.util.AppLogger;
import app.util.StringResolver;
import app.core.common.utils.ByteUtils;
import app.core.common.utils.DateHelper;
import b.n.f.w.g.z_2;
import b.n.f.y.k;
import b.v.a.b.n.e;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cqkct.android.ble.BleManagerHandler;
import com.cqkct.fundo.dfu.DfuBaseService;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.zzb;
import com.google.gson.stream.JsonReader;
import com.kct.bluetooth.conn.ClockDialPushController;
import com.kct.bluetooth.pkt.FunDo.l;
import com.kct.bluetooth.utils.Utils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.PlanDayItemBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment;
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment;
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.function.runningSetting.RunningSettingActivity;
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment;
import com.dradanor.orunningplus.view.PickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.PickerView.view.OptionsPickerView;
import com.dradanor.orunningplus.view.Progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.realsil.sdk.dfu.exception.OtaException;
import com.realsil.sdk.dfu.model.DfuProgressInfo;

import kotlin.jvm.internal.Intrinsics;

import freemarker.core.ParseException;

import org.greenrobot.eventbus.EventBus;

import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.greendao.database.Database;

import r.a.b.b.g.h;

import z.b.n5;
import z.b.n7;

public class AppUtils {
    /**
     * Sets the title color from the color string first, then returns the activity's cached view
     * for viewId so the caller can keep working with that view.
     */
    public static View applySportDetailsColor(NotifiConfig.Companion notifiConfig, String globalTextColor1, ThemeTextView tvNavTitle, SportDetailsActivity sportDetailsActivity, int viewId) {
        tvNavTitle.setTextColor(notifiConfig.parseColor(globalTextColor1));
        return sportDetailsActivity._$_findCachedViewById(viewId);
    }
    /**
     * Resolves resId against the application context's resources. The Kotlin check throws, naming
     * expression, if the string is null. The string is set on the view before the fragment's
     * cached view for viewId is returned.
     */
    public static View applyTodaySpecificText(OSportApplciation.Companion app, int resId, String expression, ThemeTextView themeTextView, TodaySpecificFragment todaySpecificFragment, int viewId) {
        String string = app.getContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        themeTextView.setText(string);
        return todaySpecificFragment._$_findCachedViewById(viewId);
    }

    /**
     * Linear map: the offset of progress from v1 is scaled by v2 and shifted by base. Example:
     * progress 0.75, v1 0.5, v2 2, base 10 gives 0.25 * 2 + 10 = 10.5. Nothing is clamped, so
     * progress below v1 gives results below base when v2 is positive.
     */
    public static float interpolate(float progress, float v1, float v2, float base) {
        return (progress - v1) * v2 + base;
    }


    /**
     * Returns a new builder seeded with text; a null text is appended as the four characters
     * "null".
     */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }
    public static StringBuilder newStringBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Same as newStringBuilder but returns a synchronized StringBuffer.
     */
    public static StringBuffer newStringBuffer(String text) {
        return new StringBuffer().append(text);
    }

    /**
     * The message and value are joined before the call, so "count=" and 3 become "count=3";
     * condition is passed through unchanged.
     */
    public static void logConditionalInt(String message, int value, boolean condition) {
        b.s.a.a.k1.a.y(condition, message + value);
    }

    /**
     * Copies len = min(maxLen, offt - position) bytes and returns len. Example: offt 100, position
     * 90, maxLen 16 copies and returns 10. If position exceeds offt, len is negative and arraycopy
     * throws IndexOutOfBoundsException. It also throws when either array lacks len bytes past its
     * offset.
     */
    public static int copyBytesClamped(int offt, int position, int maxLen, byte[] src, int srcOffset, byte[] dst, int dstOffset) {
        int len = Math.min(maxLen, offt - position);
        System.arraycopy(src, srcOffset, dst, dstOffset, len);
        return len;
    }

    /**
     * Example: "id=", 7, ";" give a builder holding "id=7;", still open for further appends.
     */
    public static StringBuilder buildStringWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Wraps message in a new Exception whose stack trace is captured here, then passes it with
     * both objects to the static call on the connection class. Nothing is thrown from this helper.
     */
    public static void reportPushException(String message, com.kct.bluetooth.conn.a connection, ClockDialPushController clockDialPushController) {
        com.kct.bluetooth.conn.a.a(connection, clockDialPushController, new Exception(message));
    }

    public static StringBuilder newStringBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The string handed to k1.a.H joins message and code1, while the returned OtaException is
     * built from code2 and code3. The exception is returned, not thrown, so the caller decides
     * whether to throw it.
     */
    public static OtaException createOtaExceptionLogged(String message, int code1, String code2, int code3) {
        b.s.a.a.k1.a.H(message + code1);
        return new OtaException(code2, code3);
    }

    /**
     * Example: "size ", 3, "x", 4, "" produce "size 3x4".
     */
    public static StringBuilder buildStringWithTwoInts(String prefix, int value1, String separator, int value2, String suffix) {
        return new StringBuilder().append(prefix).append(value1).append(separator).append(value2).append(suffix);
    }


    public static l.b_2 createFunDoBuilder(int command) {
        return new l.b_2().a(command);
    }

    public static StringBuilder buildStringWithLong(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * String.format uses the default locale. A format that does not match args throws
     * IllegalFormatException before the OtaException is created.
     */
    public static OtaException createOtaExceptionFormatted(String format, Object[] args, String code1, int code2) {
        b.s.a.a.k1.a.H(String.format(format, args));
        return new OtaException(code1, code2);
    }

    /**
     * Calls writer.l0 with ch first, then returns a new anonymous ParseException subclass without
     * throwing it.
     */
    public static ParseException createParseException(n5 writer, int ch) throws ParseException {
        writer.l0(ch);
        return new ParseException() {};
    }

    public static StringBuilder newStringBuilderQuint(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The sum is computed in int and then boxed, so overflow wraps: Integer.MAX_VALUE, 1 and 0
     * give Integer.MIN_VALUE.
     */
    public static Integer sumOfThree(int a, int b, int c) {
        return a + b + c;
    }

    /**
     * The new error has no cause yet, so initCause succeeds and attaches e. initCause is declared
     * to return Throwable, which is why the return type is Throwable.
     */
    public static Throwable toNoClassDefError(ClassNotFoundException e) {
        return new NoClassDefFoundError().initCause(e);
    }

    /**
     * Each Kotlin check throws, naming its expression text, when its value is null. The first
     * check covers dataSource; the returned set is created from source2 and checked against key2.
     */
    public static DataSet createDataSet(DataSource dataSource, String key, DataSource source2, String key2) {
        Intrinsics.checkNotNullExpressionValue(dataSource, key);
        DataSet dataSet = DataSet.create(source2);
        Intrinsics.checkNotNullExpressionValue(dataSet, key2);
        return dataSet;
    }

    public static StringBuilder newStringBuilderTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Sends result joined with message to the listener first, then compares. areEqual is
     * null-safe: two nulls are equal, and one null against a string is unequal.
     */
    public static boolean deliverAndCompare(String result, String message, AppLogger.Companion listener, String key1, String key2) {
        listener.log(result + message);
        return Intrinsics.areEqual(key1, key2);
    }

    /**
     * Unlike createOtaExceptionLogged, the message is passed on as given, with no code appended.
     */
    public static OtaException createOtaExceptionFromString(String message, String code1, int code2) {
        b.s.a.a.k1.a.H(message);
        return new OtaException(code1, code2);
    }

    public static void logUuid(String prefix, UUID uuid) {
        b.s.a.a.k1.a.x(prefix + uuid);
    }

    /**
     * Wraps request in a new MessageEvent and posts it on the given bus. Subscribers using the
     * default posting thread mode run before post returns.
     */
    public static void dispatchRequest(String request, EventBus eventBus) {
        eventBus.post(new MessageEvent(request));
    }

    /**
     * Logs at error level under tag, with value appended directly to message and no separator.
     */
    public static void logErrorWithInt(String message, int value, String tag) {
        Log.e(tag, message + value);
    }

    /**
     * Only dataSet receives the colors. The returned raw list holds exactly one element, entry.
     */
    public static ArrayList createListWithSelection(BarDataSet dataSet, int[] indices, BarDataSet entry) {
        dataSet.setColors(indices);
        ArrayList list = new ArrayList();
        list.add(entry);
        return list;
    }

    public static void logInfoInt(String message, int value) {
        b.s.a.a.k1.a.x(message + value);
    }

    /**
     * checkNotNullParameter throws if prefix is null, reporting suffix as the parameter name. The
     * DecimalFormat constructor throws IllegalArgumentException for a malformed pattern.
     */
    public static DecimalFormat createDecimalFormat(String prefix, String suffix, String pattern) {
        Intrinsics.checkNotNullParameter(prefix, suffix);
        return new DecimalFormat(pattern);
    }

    /**
     * Takes the locale's symbols but forces the decimal separator, so the output does not depend
     * on the locale's own separator. Example: pattern "0.00", separator '.', value 3.456f gives
     * "3.46" even for a locale that uses a comma. The new symbols stay set on format for its later
     * uses.
     */
    public static void setHolderFormattedFloat(Locale locale, String str1, char decimalSeparator, DecimalFormat format, float value, String str2, BaseViewHolder holder, int viewId) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(symbols, str1);
        symbols.setDecimalSeparator(decimalSeparator);
        format.setDecimalFormatSymbols(symbols);
        String formatted = format.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, str2);
        ((TextView) holder.getView(viewId)).setText(formatted);
    }

    /**
     * size is only the initial capacity, not a length; a negative size throws
     * NegativeArraySizeException.
     */
    public static StringBuilder newStringBuilderWithSize(int size, String str) {
        return new StringBuilder(size).append(str);
    }

    /**
     * Reads through the singleton on every call, so the result follows whichever device info is
     * current.
     */
    public static String getBleAddress2() {
        return DeviceManager.getInstance().getDeviceInfo().getBleAddress();
    }

    /**
     * If key1 equals key2, the second put replaces the first, and the map holds one entry with
     * value2.
     */
    public static HashMap createPairMap(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * The message and flag are joined first, so "on=" and true become "on=true".
     */
    public static void logBooleanFlag(String message, boolean flag, boolean condition) {
        b.s.a.a.k1.a.m1(condition, message + flag);
    }

    /**
     * The leading empty string makes every + a string concatenation. Without it, value1 + sep1
     * would add the char's code numerically. Example: 1, '-', 2, '-', 3 gives "1-2-3".
     */
    public static String formatString(int value1, char sep1, int value, char sep2, int value2) {
        return "" + value1 + sep1 + value + sep2 + value2;
    }

    public static void addNewEntry(int value, List entries) {
        entries.add(new e(value));
    }

    /**
     * Passes state minus value to progressInfo.a. The returned sum uses only first and second.
     */
    public static int updateDfuProgress(int state, int value, DfuProgressInfo progressInfo, int first, int second) {
        progressInfo.a(state - value);
        return first + second;
    }

    /**
     * Calendar.getInstance uses the default time zone and locale. setTime then moves it to date's
     * instant, and its fields are recomputed in that zone.
     */
    public static Calendar calendarFromDate(String key, Date date) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, key);
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Appends to the caller's builder, so the builder still holds the value after the call.
     */
    public static void logBuilderInt(StringBuilder sb, int value) {
        sb.append(value);
        b.s.a.a.k1.a.x(sb.toString());
    }

    /**
     * Booleans are appended as "true" or "false": '[', true, ',', false adds "[true,false".
     */
    public static void appendMixed(StringBuilder sb, char ch1, boolean flag, char ch2, boolean flag2) {
        sb.append(ch1);
        sb.append(flag);
        sb.append(ch2);
        sb.append(flag2);
    }

    /**
     * Turns the stored long into its decimal text before parsing. Any Throwable, checked or not,
     * is rethrown unchanged through sneakyThrow. The throw keyword lets the compiler see that this
     * path ends.
     */
    public static Date parseDateFromLong(PrefsStore prefsStore, String key, long def, DateUtils.Companion dateUtils) {
        try {
            return dateUtils.parseDate(String.valueOf(prefsStore.getLong(key, def)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Same as logBuilderInt, but the finished text goes to k1.a.l1.
     */
    public static void logBuilderIntWarn(StringBuilder sb, int value) {
        sb.append(value);
        b.s.a.a.k1.a.l1(sb.toString());
    }

    /**
     * Appends the view, its adapter, its layout manager and its context, each via string
     * conversion. A missing adapter or layout manager shows as "null".
     */
    public static String notifyExceptionItem(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * getProperties returns the characteristic's GATT property bit mask, which is passed to the
     * formatter. Only the result is forwarded.
     */
    public static void logCharacteristicProperties(BluetoothGattCharacteristic characteristic) {
        b.s.a.a.k1.a.x(b.v.a.a.c.e.a.a(characteristic.getProperties()));
    }

    public static void deliverStringInt(String prefix, int value, AppLogger.Companion listener) {
        listener.log(prefix + value);
    }

    /**
     * The byte text is appended to the caller's builder, which keeps it after the listener is
     * called.
     */
    public static void deliverEncodedBytes(byte[] data, StringBuilder sb, AppLogger.Companion listener) {
        sb.append(ByteUtils.bytesToString(data));
        listener.log(sb.toString());
    }

    /**
     * Starts from the identity matrix, so the result is a pure scale about the origin. Example:
     * 0.5f and 2f halve x and double y.
     */
    public static Matrix createScaleMatrix(float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return matrix;
    }

    /**
     * The color resource is resolved against the application context, not against an activity's
     * theme.
     */
    public static void applyColorResource(OSportApplciation.Companion app, int colorRes, ThemeTextView themeTextView) {
        themeTextView.setTextColor(ContextCompat.getColor(app.getContext(), colorRes));
    }

    /**
     * Integer math truncates: width 100, scale 3, originalWidth 7 and offset 5 give 300 / 7 = 42,
     * plus 5 = 47. An originalWidth of 0 throws ArithmeticException, and a large width * scale can
     * overflow before the division.
     */
    public static int computeScaledOffset(int width, int scale, int originalWidth, int offset) {
        return ((width * scale) / originalWidth) + offset;
    }

    /**
     * Example: "a", '(', 5, ')' append "a(5)".
     */
    public static void appendMixedParts(StringBuilder sb, String str, char ch1, int value, char ch2) {
        sb.append(str);
        sb.append(ch1);
        sb.append(value);
        sb.append(ch2);
    }

    public static String getStringResource(OSportApplciation.Companion app, int resId, String key) {
        String string = app.getContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, key);
        return string;
    }

    public static void logCharacteristicPropertiesAlt(BluetoothGattCharacteristic characteristic) {
        b.s.a.a.k1.a.l1(b.v.a.a.c.e.a.a(characteristic.getProperties()));
    }

    /**
     * Computes the day value of the calendar's time, minus a, plus b, minus c. Example: day 15, a
     * 3, b 1, c 2 gives 11. The result can be negative.
     */
    public static Integer computeAbsoluteDiff(Calendar calendar, DateUtils.Companion dateUtils, int a, int b, int c) {
        return ((dateUtils.getDay(calendar.getTime()) - a) + b) - c;
    }

    /**
     * The view shows the whole builder, including anything already in it before these appends.
     */
    public static void setTextFromBuilder(StringBuilder sb, String str, char ch1, int value, ThemeTextView themeTextView) {
        sb.append(str);
        sb.append(ch1);
        sb.append(value);
        themeTextView.setText(sb.toString());
    }

    public static void appendFourParts(StringBuilder sb, String str1, char ch1, String str2) {
        sb.append(str1);
        sb.append(ch1);
        sb.append(str2);
    }

    public static void logDebugInt(String message, int value) {
        b.s.a.a.k1.a.n1(message + value);
    }

    /**
     * Both flags go with their messages to h.G before the DataSource is built, so those calls run
     * even if the constructor later throws.
     */
    public static DataSource createDataSource(boolean dataGreaterThanZero, String symbol1, boolean field1, String message, DataType dataType, int streamType, Device device, zzb appsPackageName, String streamName) {
        h.G(dataGreaterThanZero, symbol1);
        h.G(field1, message);
        return new DataSource(dataType, streamType, device, appsPackageName, streamName);
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static void logUuidInfo(String prefix, UUID uuid) {
        b.s.a.a.k1.a.n1(prefix + uuid);
    }

    public static void logDebugWithInt(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /**
     * setOnClickListener replaces any earlier listener on previewButton, so only the latest
     * filePath stays bound.
     */
    public static void bindPictureClickListener(PictureSelectorActivity activity, String filePath, TextView previewButton) {
        previewButton.setOnClickListener(activity.new c(filePath));
    }

    /**
     * Same order as applySportDetailsColor: color first, then the cached view lookup.
     */
    public static View applyIntroPlanColor(NotifiConfig.Companion notifiConfig, String globalTextColor1, ThemeTextView tvPlanIntro, IntroductoryRunningPlanActivity introductoryRunningPlanActivity, int viewId) {
        tvPlanIntro.setTextColor(notifiConfig.parseColor(globalTextColor1));
        return introductoryRunningPlanActivity._$_findCachedViewById(viewId);
    }

    public static void logWarningInt(String message, int value) {
        b.s.a.a.k1.a.l1(message + value);
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Same resolution and null check as applyTodaySpecificText, but no view is looked up.
     */
    public static void setTextFromResource(OSportApplciation.Companion app, int resId, String expression, ThemeTextView themeTextView) {
        String string = app.getContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        themeTextView.setText(string);
    }

    /**
     * Reads the view's current text at call time, then appends the separator, the localized
     * resource string and the suffix, in that order.
     */
    public static void appendViewTextAndActivity(ThemeTextView themeTextView, String expression, StringBuilder sb, String separator, RunningSettingActivity runningSettingActivity, int resId, String suffix) {
        Intrinsics.checkNotNullExpressionValue(themeTextView, expression);
        sb.append(themeTextView.getText().toString());
        sb.append(separator);
        sb.append(runningSettingActivity.getString(resId));
        sb.append(suffix);
    }

    public static String concatStringTwoInts(String prefix, int value1, String separator, int value2) {
        return prefix + value1 + separator + value2;
    }

    /**
     * The color is resolved through the application context and added as a boxed Integer.
     */
    public static void addColorToList(OSportApplciation.Companion app, int colorRes, ArrayList arrayList) {
        arrayList.add(Integer.valueOf(ContextCompat.getColor(app.getContext(), colorRes)));
    }

    public static String concatMixedParts(String prefix, int value1, String separator, int value2, String suffix) {
        return prefix + value1 + separator + value2 + suffix;
    }

    /**
     * length is only the initial capacity; the result is str followed by value's digits.
     */
    public static String newSizedStringBuilder(int length, String str, int value) {
        return new StringBuilder(length).append(str).append(value).toString();
    }

    /**
     * BitmapFactory.decodeResource returns null for a resource it cannot decode, and that null is
     * added to the list unchecked.
     */
    public static void addResourceBitmap(OSportApplciation.Companion app, String expression, int id, ArrayList arrayList) {
        Resources resources = app.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, expression);
        arrayList.add(BitmapFactory.decodeResource(resources, id));
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static void appendFourStrings(StringBuilder sb, String str1, String str2, String str3, String str4) {
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void appendThreeStrings(StringBuilder sb, String str1, String str2, String str3) {
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Copies the four theme values onto the bean in the order shown.
     */
    public static void applyColorTheme(DataColorBean dataColorBean, RealmList colorList, String grayTextColor, String globalTextColor, String homeCellBackColor) {
        dataColorBean.setBackGroundColorLists(colorList);
        dataColorBean.setGrayTextColor(grayTextColor);
        dataColorBean.setGlobalTextColor(globalTextColor);
        dataColorBean.setHomeCellBackColor(homeCellBackColor);
    }

    /**
     * Both strings come from the activity, so they follow its current configuration and locale.
     */
    public static void appendActivityStrings(RunningSettingActivity runningSettingActivity, int firstRes, StringBuilder sb, String separator, int secondRes) {
        sb.append(runningSettingActivity.getString(firstRes));
        sb.append(separator);
        sb.append(runningSettingActivity.getString(secondRes));
    }

    /**
     * try-with-resources closes the asset stream even when decoding or a null check throws.
     * decodeStream returns null for data it cannot decode, and the second check then throws,
     * naming bitmapExpression.
     */
    public static Bitmap loadAssetBitmap(OSportApplciation.Companion app, String path, String streamExpression, String bitmapExpression) throws IOException {
        try (InputStream open = app.getContext().getAssets().open(path)) {
            Intrinsics.checkNotNullExpressionValue(open, streamExpression);
            Bitmap decodeStream = BitmapFactory.decodeStream(open);
            Intrinsics.checkNotNullExpressionValue(decodeStream, bitmapExpression);
            return decodeStream;
        }
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * Copies the image and navigation values onto the bean in the order shown.
     */
    public static void applyImageTheme(DataColorBean dataColorBean, String imagePath, String themeName, String imageName, String navBackColor) {
        dataColorBean.setImagePath(imagePath);
        dataColorBean.setThemeName(themeName);
        dataColorBean.setImageName(imageName);
        dataColorBean.setNavBackColor(navBackColor);
    }

    /**
     * The empty string forces text concatenation: 72 and '%' give "72%". Without it, 72 + '%'
     * would add the char code, giving 109.
     */
    public static void setTextIntChar(ThemeTextView themeTextView, String expression, int value, char ch) {
        Intrinsics.checkNotNullExpressionValue(themeTextView, expression);
        themeTextView.setText(value + "" + ch);
    }

    public static void appendActivityString(StringBuilder sb, String prefix, RunningSettingActivity runningSettingActivity, int resId, String suffix) {
        sb.append(prefix);
        sb.append(runningSettingActivity.getString(resId));
        sb.append(suffix);
    }

    /**
     * checkNotNullParameter reports expression if the application context is null. A missing
     * drawable id makes ContextCompat.getDrawable throw Resources.NotFoundException, and
     * checkNotNull throws if it returns null.
     */
    public static Drawable getDrawableFromContext(OSportApplciation.Companion app, String expression, int drawableRes) {
        Context context = app.getContext();
        Intrinsics.checkNotNullParameter(context, expression);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }


    public static String concatObject(String prefix, Object object) {
        return prefix + object;
    }

    /**
     * The null check runs before the setter, so a null bean throws NullPointerException instead of
     * silently skipping.
     */
    public static void setRemindType(RemindBean remindBean, int type) {
        Intrinsics.checkNotNull(remindBean);
        remindBean.setType(type);
    }

    /**
     * Reads the fragment's current text color string at call time and sets the parsed color on the
     * title.
     */
    public static void applyWeekStatisColor(WeekStatisFragment weekStatisFragment, NotifiConfig.Companion notifiConfig, ThemeTextView tvTitle) {
        tvTitle.setTextColor(notifiConfig.parseColor(weekStatisFragment.getglobalTextColor1()));
    }

    public static String concatStringBuffer(String str1, String str2) {
        return new StringBuffer().append(str1).append(str2).toString();
    }

    public static void applyPressureDayColor(PressureDetailDayFragment pressureDetailDayFragment, NotifiConfig.Companion notifiConfig, ThemeTextView tvTitle) {
        tvTitle.setTextColor(notifiConfig.parseColor(pressureDetailDayFragment.getglobalTextColor1()));
    }

    /**
     * equalTo adds a condition to the existing query. Conditions chained on a RealmQuery are
     * joined with AND, so this narrows whatever the caller already set.
     */
    public static void queryDayField(DateUtils.Companion dateUtils, Date date, RealmQuery realmQuery, String field) {
        realmQuery.equalTo(field, dateUtils.getDay(date));
    }

    /**
     * Calls dfuBaseService.a with state and message, then returns a new exception built from code1
     * and code2. The exception is not thrown here.
     */
    public static com.cqkct.fundo.dfu.internal.exception.b_2 createDfuException(DfuBaseService dfuBaseService, int state, String message, String code1, int code2) {
        dfuBaseService.a(state, message);
        return new com.cqkct.fundo.dfu.internal.exception.b_2(code1, code2);
    }

    public static String concatTwoStrings(String str1, String str2) {
        return str1 + str2;
    }


    public static void applyPressureMonthColor(PressureDetailMonthFragment pressureDetailMonthFragment, NotifiConfig.Companion notifiConfig, ThemeTextView tvTitle) {
        tvTitle.setTextColor(notifiConfig.parseColor(pressureDetailMonthFragment.getglobalTextColor1()));
    }

    /**
     * Month counterpart of queryDayField; it narrows the same query in place.
     */
    public static void queryMonthField(DateUtils.Companion dateUtils, Date date, RealmQuery realmQuery, String field) {
        realmQuery.equalTo(field, dateUtils.getMonth(date));
    }

    public static String concatThreeStrings(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    public static void applyPressureWeekColor(PressureDetailWeekFragment pressureDetailWeekFragment, NotifiConfig.Companion notifiConfig, ThemeTextView tvTitle) {
        tvTitle.setTextColor(notifiConfig.parseColor(pressureDetailWeekFragment.getglobalTextColor1()));
    }

    /**
     * Year counterpart of queryDayField.
     */
    public static void queryYearField(DateUtils.Companion dateUtils, Date date, RealmQuery realmQuery, String field) {
        realmQuery.equalTo(field, dateUtils.getYear(date));
    }

    public static String concatFourStrings(String str1, String str2, String str3, String str4) {
        return str1 + str2 + str3 + str4;
    }

    public static void applyWeightDayColor(WeightDetailDayFragment weightDetailDayFragment, NotifiConfig.Companion notifiConfig, ThemeTextView tvTitle) {
        tvTitle.setTextColor(notifiConfig.parseColor(weightDetailDayFragment.getglobalTextColor1()));
    }

    /**
     * The Date is appended in Date.toString form, which uses the default time zone, followed by
     * ch.
     */
    public static void appendCalendarTime(Calendar calendar, String expression, StringBuilder sb, char ch) {
        Intrinsics.checkNotNullExpressionValue(calendar, expression);
        sb.append(calendar.getTime());
        sb.append(ch);
    }

    /**
     * Stores the calendar's day value on the bean; other fields of the bean are untouched.
     */
    public static void setPlanDay(Calendar calendar, DateUtils.Companion dateUtils, PlanDayItemBean planDayItemBean) {
        planDayItemBean.setDay(dateUtils.getDay(calendar.getTime()));
    }

    public static String concatFiveStrings(String str1, String str2, String str3, String str4, String str5) {
        return str1 + str2 + str3 + str4 + str5;
    }

    /**
     * The fragment's home cell color string is parsed and set as the layout background.
     */
    public static void applySettingsBackground(SettingsFragment settingsFragment, NotifiConfig.Companion notifiConfig, RelativeLayout rlTopContent) {
        rlTopContent.setBackgroundColor(notifiConfig.parseColor(settingsFragment.getHomeCellBackColor1()));
    }

    public static void applySettingsTextColor(SettingsFragment settingsFragment, NotifiConfig.Companion notifiConfig, ThemeTextView tvTitle) {
        tvTitle.setTextColor(notifiConfig.parseColor(settingsFragment.getglobalTextColor1()));
    }

    /**
     * checkNotNullParameter throws, naming key, when realmQuery is null, before any condition is
     * added.
     */
    public static void queryIntField(RealmQuery realmQuery, String key, int value, String field) {
        Intrinsics.checkNotNullParameter(realmQuery, key);
        realmQuery.equalTo(field, value);
    }

    /**
     * The string comes from the activity, so it follows that activity's locale.
     */
    public static void setTextFromGpsActivity(ThemeTextView themeTextView, String expression, GpsSportActivity gpsSportActivity, int resId) {
        Intrinsics.checkNotNullExpressionValue(themeTextView, expression);
        themeTextView.setText(gpsSportActivity.getString(resId));
    }

    /**
     * Appends to the caller's buffer and returns a snapshot of its whole contents.
     */
    public static String appendToStringBuffer(StringBuffer sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The key comes from DateHelper. The equality condition is added to the caller's query like
     * the other query helpers.
     */
    public static void queryDateField(Date date, RealmQuery realmQuery, String field) {
        realmQuery.equalTo(field, DateHelper.toDayKey(date));
    }

    /**
     * The color is resolved through the fragment's activity resources, so the fragment must be
     * attached to an activity.
     */
    public static void setCircleIconAndColor(TodayCircleFragment todayCircleFragment, int colorRes, ProgressCircle progressCircle, int icon) {
        progressCircle.setIconAndColor(icon, todayCircleFragment.getMActivity().getResources().getColor(colorRes));
    }

    public static void setTextFromProvider(ThemeTextView themeTextView, String expression, StringResolver.Companion resolver, int resId) {
        Intrinsics.checkNotNullExpressionValue(themeTextView, expression);
        themeTextView.setText(resolver.getString(resId));
    }

    public static void queryDateFieldAlt(Date date, RealmQuery realmQuery, String field) {
        realmQuery.equalTo(field, DateHelper.toMonthKey(date));
    }

    public static void queryDateFieldYear(Date date, RealmQuery realmQuery, String field) {
        realmQuery.equalTo(field, DateHelper.toYearKey(date));
    }

    /**
     * Reads the current device's address at call time and adds it as an equality condition.
     */
    public static void queryByBleAddress(RealmQuery realmQuery, String field) {
        realmQuery.equalTo(field, DeviceManager.getInstance().getDeviceInfo().getBleAddress());
    }

    /**
     * The builder's whole contents, plus str and str2, run as one SQL statement. The returned
     * builder is new and seeded with str3, ready for the next statement. If execSQL throws, no new
     * builder is created.
     */
    public static StringBuilder appendAndExecSql(StringBuilder sb, String str, String str2, Database database, String str3) {
        sb.append(str);
        sb.append(str2);
        database.execSQL(sb.toString());
        return new StringBuilder().append(str3);
    }

    /**
     * The view is only null-checked; its text is untouched, and the returned new builder holds
     * just value.
     */
    public static StringBuilder appendIntToView(ThemeTextView themeTextView, String expression, int value) {
        Intrinsics.checkNotNullExpressionValue(themeTextView, expression);
        return new StringBuilder().append(value);
    }

    /**
     * The three parts are joined with no separator, so any needed spaces must be inside them.
     */
    public static void execSqlConcat(String str, String str2, String str3, Database database) {
        database.execSQL(str + str2 + str3);
    }


    /**
     * Prints the stack trace first, then passes the exception's toString text to k1.a.H.
     */
    public static void logIoException(IOException e) {
        e.printStackTrace();
        b.s.a.a.k1.a.H(e.toString());
    }

    /**
     * The view is only null-checked; the new builder holds just text.
     */
    public static StringBuilder appendStringToView(ThemeTextView themeTextView, String expression, String text) {
        Intrinsics.checkNotNullExpressionValue(themeTextView, expression);
        return new StringBuilder().append(text);
    }


    /**
     * The caller's builder keeps the appended exception text after the call.
     */
    public static void logInterruptedException(InterruptedException e, StringBuilder sb) {
        sb.append(e.toString());
        b.s.a.a.k1.a.H(sb.toString());
    }

    /**
     * Example: 90 and '%' append "90%" and return the whole builder's contents.
     */
    public static String appendIntChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static void logUuidBuilder(UUID uuid, StringBuilder sb) {
        sb.append(uuid.toString());
        b.s.a.a.k1.a.x(sb.toString());
    }

    public static String appendIntString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * checkNotNull throws if view is null. Objects.requireNonNull throws NullPointerException with
     * message when no child has id.
     */
    public static View findRequiredView(View view, int id, String message) {
        Intrinsics.checkNotNull(view);
        View requireViewById = view.findViewById(id);
        Objects.requireNonNull(requireViewById, message);
        return requireViewById;
    }

    /**
     * Same formatting as setHolderFormattedFloat, but the text goes to a themed view; format keeps
     * the changed symbols.
     */
    public static void setFormattedFloatText(Locale locale, String str1, char decimalSeparator, DecimalFormat format, float value, String str2, ThemeTextView tvDistance) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(symbols, str1);
        symbols.setDecimalSeparator(decimalSeparator);
        format.setDecimalFormatSymbols(symbols);
        String formatted = format.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, str2);
        tvDistance.setText(formatted);
    }

    /**
     * Arrays.copyOf trims args to count or pads with nulls. With count 3 and two args, the third
     * placeholder prints "null". A negative count throws NegativeArraySizeException.
     */
    public static String formatArgs(Object[] args, int count, String format, String errorMessage) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, errorMessage);
        return formatted;
    }

    public static String appendTwoStrings(StringBuilder sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The check names key if file is null. getAbsolutePath resolves a relative path against the
     * current working directory.
     */
    public static void appendFileAbsolutePath(File file, String key, StringBuilder sb) {
        Intrinsics.checkNotNullExpressionValue(file, key);
        sb.append(file.getAbsolutePath());
    }

    public static String appendThreeStringsReturn(StringBuilder sb, String str1, String str2, String str3) {
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static void logUuidBuilderAlt(UUID uuid, StringBuilder sb) {
        sb.append(uuid.toString());
        b.s.a.a.k1.a.n1(sb.toString());
    }

    public static String appendFourStringsReturn(StringBuilder sb, String str1, String str2, String str3, String str4) {
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Sets the value-label limit, pinch zoom and grid background on the chart before returning its
     * x axis for further setup.
     */
    public static XAxis configureBarChartXAxis(BarChart barChart, int visibleCount, boolean isPinchZoom, boolean gridEnable, String key) {
        barChart.setMaxVisibleValueCount(visibleCount);
        barChart.setPinchZoom(isPinchZoom);
        barChart.setDrawGridBackground(gridEnable);
        XAxis xAxis = barChart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, key);
        return xAxis;
    }
    public static void logUuidBuilderFlag(UUID uuid, StringBuilder sb, boolean flag) {
        sb.append(uuid.toString());
        b.s.a.a.k1.a.y(flag, sb.toString());
    }

    /**
     * Example: a month value of 7 and value 2 give 5. The result is negative when value is larger.
     */
    public static int computeMonthDelta(Calendar calendar, DateUtils.Companion dateUtils, int value) {
        return dateUtils.getMonth(calendar.getTime()) - value;
    }

    /**
     * The text from Utils.a for e is appended to the caller's builder, and the whole builder is
     * passed with tag.
     */
    public static void logThrowable(Throwable e, StringBuilder sb, String tag) {
        sb.append(Utils.a(e));
        com.kct.bluetooth.utils.Log.w(tag, sb.toString());
    }

    /**
     * The list is joined through its toString, so an ArrayList of 1 and 2 gives "[1, 2]".
     */
    public static void deliverList(String str, List list, AppLogger.Companion listener) {
        listener.log(str + list);
    }

    /**
     * Only the throwable's toString reaches the listener, not its stack trace.
     */
    public static void deliverThrowable(String str, Throwable e, AppLogger.Companion listener) {
        listener.log(str + e);
    }

    public static void deliverBuilderDate(StringBuilder sb, Date date, AppLogger.Companion listener) {
        sb.append(date);
        listener.log(sb.toString());
    }

    public static void deliverBuilderInt(StringBuilder sb, int value, AppLogger.Companion listener) {
        sb.append(value);
        listener.log(sb.toString());
    }
    public static void deliverBuilderString(StringBuilder sb, String str, AppLogger.Companion listener) {
        sb.append(str);
        listener.log(sb.toString());
    }

    public static void deliverConcatenated(String str, String str2, AppLogger.Companion listener) {
        listener.log(str + str2);
    }

    public static void deliverBuilderBoolean(StringBuilder sb, boolean flag, AppLogger.Companion listener) {
        sb.append(flag);
        listener.log(sb.toString());
    }

    /**
     * Appends milliseconds since the epoch, which do not depend on the calendar's time zone.
     */
    public static void deliverCalendarMillis(Calendar calendar, String key, StringBuilder sb, AppLogger.Companion listener) {
        Intrinsics.checkNotNullExpressionValue(calendar, key);
        sb.append(calendar.getTimeInMillis());
        listener.log(sb.toString());
    }

    public static void deliverBoolean(String str, boolean flag, AppLogger.Companion listener) {
        listener.log(str + flag);
    }

    /**
     * Each call builds and shows a new picker view with the three option lists.
     */
    public static void showOptionsPicker(OptionsPickerBuilder builder, int bgColor, List options, List typeOptions, List idOptions) {
        OptionsPickerView build = builder.setBgColor(bgColor).build();
        build.setNPicker(options, typeOptions, idOptions);
        build.show();
    }

    /**
     * Negative if date is before the current instant, zero if equal to the millisecond, positive
     * if after. A null date throws NullPointerException.
     */
    public static int compareToNow(Date date) {
        return date.compareTo(new Date());
    }

    /**
     * target is updated through e before source.b is read, and that result is returned.
     */
    public static Object putValueAndGet(Long value, z_2 target, String key, b.n.f.w.n.h source) {
        target.e(key, value);
        return source.b();
    }

    /**
     * Gson's previous path is the JSON path of the value the reader consumed last, appended to the
     * caller's builder.
     */
    public static String appendPreviousPath(JsonReader reader, StringBuilder sb) {
        sb.append(reader.getPreviousPath());
        return sb.toString();
    }

    /**
     * Calls config.a before config.c reads key; the check throws, naming expression, if the value
     * is null.
     */
    public static String getConfigString(OSportApplciation.Companion app, String key, String expression) {
        k config = app.getConfig();
        config.a();
        String value = config.c(key);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    /**
     * Class.getName gives binary names, for example "[I" for int arrays and '$' for nested
     * classes.
     */
    public static String appendClassName(Class type, StringBuilder sb) {
        sb.append(type.getName());
        return sb.toString();
    }

    public static void setToolbarTextFromResource(OSportApplciation.Companion app, int resId, String expression, ToolbarTextView toolbarTextView) {
        String string = app.getContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        toolbarTextView.setText(string);
    }

    /**
     * The view shows the whole builder, not only str.
     */
    public static void setTextFromBuilderString(StringBuilder sb, String str, ThemeTextView themeTextView) {
        sb.append(str);
        themeTextView.setText(sb.toString());
    }

    /**
     * map.put replaces any earlier value for key. The returned sum uses only first and second.
     */
    public static int putAndSum(int value, HashMap map, String key, int first, int second) {
        map.put(key, value);
        return first + second;
    }

    /**
     * Executes the builder's whole contents with str and str2 appended; the builder keeps that
     * text afterwards.
     */
    public static void execBuilderSql(StringBuilder sb, String str, String str2, Database database) {
        sb.append(str);
        sb.append(str2);
        database.execSQL(sb.toString());
    }

    public static String concatStringLongString(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Copies the main color and the three tab bar colors onto the bean.
     */
    public static void applyTabbarTheme(DataColorBean dataColorBean, String mainColor, String tabbarBackgroundColor, String tabbarSelectColor, String tabbarUnselectColor) {
        dataColorBean.setMainColor(mainColor);
        dataColorBean.setTabbarBackgroundColor(tabbarBackgroundColor);
        dataColorBean.setTabbarSelectColor(tabbarSelectColor);
        dataColorBean.setTabbarUnselectColor(tabbarUnselectColor);
    }

    /**
     * Month counterpart of setPlanDay.
     */
    public static void setPlanMonth(Calendar calendar, DateUtils.Companion dateUtils, PlanDayItemBean planDayItemBean) {
        planDayItemBean.setMonth(dateUtils.getMonth(calendar.getTime()));
    }

    /**
     * Year counterpart of setPlanDay.
     */
    public static void setPlanYear(Calendar calendar, DateUtils.Companion dateUtils, PlanDayItemBean planDayItemBean) {
        planDayItemBean.setYear(dateUtils.getYear(calendar.getTime()));
    }

    /**
     * Evaluated at call time, so two calls on either side of midnight give different days.
     */
    public static int getCurrentDay(DateUtils.Companion dateUtils) {
        return dateUtils.getDay(new Date());
    }

    public static String appendObjectString(StringBuilder sb, Object object, String str) {
        sb.append(object);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringTwoChars(StringBuilder sb, String str, char ch1, char ch2) {
        sb.append(str);
        sb.append(ch1);
        sb.append(ch2);
        return sb.toString();
    }

    public static byte[] buildCommand(byte first, byte second, byte[] data) {
        return new com.kct.command.g().a(first, second, data);
    }

    /**
     * The message and value are joined before the static call on BleManagerHandler, along with
     * handler and code.
     */
    public static void notifyBleHandler(String message, int value, BleManagerHandler handler, int code) {
        BleManagerHandler.a(handler, code, message + value);
    }

    /**
     * getAndIncrement returns the old counter value and advances it atomically, so concurrent
     * callers each get their own number. The counter wraps from Integer.MAX_VALUE to
     * Integer.MIN_VALUE.
     */
    public static byte[] buildSequencedPacket(AtomicInteger counter, byte[] payload, byte[] extra) {
        return com.kct.command.Utils.a(com.kct.command.f.a(counter.getAndIncrement(), payload), extra);
    }

    /**
     * The three sizes are added in int before the call, so a large sum can overflow to a negative
     * value.
     */
    public static char[] allocateChars(int a, int b, int c, n7 buffer) {
        return buffer.c(a + b + c);
    }

    /**
     * The view is only null-checked; the returned builder is empty.
     */
    public static StringBuilder newBuilderForView(ThemeTextView themeTextView, String expression) {
        Intrinsics.checkNotNullExpressionValue(themeTextView, expression);
        return new StringBuilder();
    }

    /**
     * Sets the label count on the chart's left axis and returns that axis for further setup.
     */
    public static YAxis configureLeftAxis(BarChart barChart, String key, int value) {
        YAxis axisLeft = barChart.getAxisLeft();
        Intrinsics.checkNotNullExpressionValue(axisLeft, key);
        axisLeft.setLabelCount(value);
        return axisLeft;
    }

    /**
     * The value is the text size applied to every data set's labels in the new BarData.
     */
    public static BarData createChartData(ArrayList dataSets, float value) {
        BarData data = new BarData(dataSets);
        data.setValueTextSize(value);
        return data;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates unchanged. The method never returns normally.
        throw (T) thrown;
    }

}
