package app.api;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.util.HashUtils;

import collections.ArrayBackedList;
import collections.FixedList;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.view.fragment.LocalAudioFragment;
import com.android.ggpydq.view.fragment.MakeFragment;
import com.google.gson.Gson;

import extractors.ContainerExtractor;
import extractors.ContainerExtractorFactory;
import extractors.ExtractorConstants;

import fallback.FallbackExtractor;

import flagged.FlaggedExtractor;

import functions.MapFunction;
import functions.ValueConsumer;

import java.util.Map;
import java.util.Objects;

import mediautil.BundleHelper;
import mediautil.BundleableHelper;
import mediautil.Checks;
import mediautil.ElementConsumer;

import observables.EmitterObservable;

import okhttp3.ResponseBody;

import player.BooleanRating;
import player.BundleStorable;
import player.DeviceVolumeInfo;
import player.MediaEntry;
import player.MediaTimeline;
import player.PercentRating;
import player.TrackInfo;

import reactive.ObservableEmitterSource;
import reactive.SourceEmitter;

import simple.SimpleExtractor;

import source.MediaTrackGroup;
import source.SourceHolder;

import stream.StreamExtractor;

/**
 * One class implements many single-method interfaces and handlerType picks the behaviour, so each
 * constant only makes sense for the interface its caller uses.
 */
public final class ParserDispatcher implements MapFunction,

        ObservableEmitterSource,

        ValueConsumer,

        Observer,

        BundleStorable.Creator,

        ContainerExtractorFactory,

        ElementConsumer {

    public static final ParserDispatcher HANDLER_0 = new ParserDispatcher(0);

    public static final ParserDispatcher HANDLER_1 = new ParserDispatcher(1);

    public static final ParserDispatcher HANDLER_2 = new ParserDispatcher(2);

    public static final ParserDispatcher HANDLER_3 = new ParserDispatcher(3);

    public static final ParserDispatcher HANDLER_4 = new ParserDispatcher(4);

    public static final ParserDispatcher HANDLER_5 = new ParserDispatcher(5);

    public static final ParserDispatcher HANDLER_6 = new ParserDispatcher(6);

    public static final ParserDispatcher HANDLER_7 = new ParserDispatcher(7);

    public static final ParserDispatcher HANDLER_8 = new ParserDispatcher(8);

    public static final ParserDispatcher HANDLER_9 = new ParserDispatcher(9);

    public static final ParserDispatcher HANDLER_10 = new ParserDispatcher(10);

    public static final ParserDispatcher HANDLER_11 = new ParserDispatcher(11);

    public static final ParserDispatcher HANDLER_12 = new ParserDispatcher(12);

    public static final ParserDispatcher HANDLER_13 = new ParserDispatcher(13);

    public static final ParserDispatcher HANDLER_14 = new ParserDispatcher(14);

    public static final ParserDispatcher HANDLER_15 = new ParserDispatcher(15);

    public static final ParserDispatcher HANDLER_16 = new ParserDispatcher(16);

    public static final ParserDispatcher HANDLER_17 = new ParserDispatcher(17);

    public static final ParserDispatcher HANDLER_18 = new ParserDispatcher(18);

    public static final ParserDispatcher HANDLER_19 = new ParserDispatcher(19);

    public static final ParserDispatcher HANDLER_20 = new ParserDispatcher(20);

    public static final ParserDispatcher HANDLER_21 = new ParserDispatcher(21);

    /**
     * No constants exist for 22 and 25; the switch cases for them are reached only through the
     * public constructor.
     */
    public static final ParserDispatcher HANDLER_23 = new ParserDispatcher(23);

    public static final ParserDispatcher HANDLER_24 = new ParserDispatcher(24);

    public static final ParserDispatcher HANDLER_26 = new ParserDispatcher(26);

    public static final ParserDispatcher HANDLER_27 = new ParserDispatcher(27);

    public static final ParserDispatcher HANDLER_28 = new ParserDispatcher(28);

    public static final ParserDispatcher HANDLER_29 = new ParserDispatcher(29);

    public final int handlerType;

    public ParserDispatcher(int handlerType) {
        this.handlerType = handlerType;
    }

    @Override
    public final ContainerExtractor[] createExtractors(Uri uri, Map map) {

        switch (handlerType) {

            case 27:
            {
                int value = ExtractorConstants.INITIAL_VALUE;
                break;
            }

            default:
            {
                int value = ExtractorConstants.INITIAL_VALUE;
                break;
            }

        }

        return createExtractors();

    }

    /**
     * New extractor instances are built on every call; type 24 yields an empty array, and unlisted
     * types get the fallback extractor.
     */
    public final ContainerExtractor[] createExtractors() {

        switch (handlerType) {

            case 24:
            {
                int value = ExtractorConstants.INITIAL_VALUE;
                return new ContainerExtractor[0];
            }

            case 26:
                return new ContainerExtractor[]{new StreamExtractor()};

            case 27:
                return new ContainerExtractor[]{new FlaggedExtractor(0)};

            case 25:
                return new ContainerExtractor[]{new SimpleExtractor()};

            default:
                return new ContainerExtractor[]{new FallbackExtractor(0)};

        }

    }

    @Override
    public final BundleStorable fromBundle(Bundle bundle) {

        int type = this.handlerType;
        int i = 0;

        switch (type) {

            case 18:
            {
                // Missing keys read as 0.
                int firstValue = bundle.getInt(DeviceVolumeInfo.keyForField(0), 0);
                int secondValue = bundle.getInt(DeviceVolumeInfo.keyForField(1), 0);
                int thirdValue = bundle.getInt(DeviceVolumeInfo.keyForField(2), 0);
                return new DeviceVolumeInfo(firstValue, secondValue, thirdValue);
            }

            case 19:
            {
                // Rejects bundles whose stored type field is not 0, including bundles without that
                // key (read as -1).
                Checks.checkArgument(bundle.getInt(BooleanRating.keyForField(0), -1) == 0);
                BooleanRating rating;
                // Field 1 marks whether a value was stored; without it the no-arg rating is built
                // and field 2 is ignored.
                if (bundle.getBoolean(BooleanRating.keyForField(1), false)) {
                    boolean value = bundle.getBoolean(BooleanRating.keyForField(2), false);
                    rating = new BooleanRating(value);
                } else {
                    rating = new BooleanRating();
                }
                return rating;
            }

            case 20:
            {
                Object defaults = MediaEntry.LiveSettings.DEFAULT;
                // Absent keys read as Long.MIN_VALUE + 1 and -Float.MAX_VALUE rather than zero.
                long firstLong = bundle.getLong(MediaEntry.LiveSettings.keyForField(0), -9223372036854775807L);
                long secondLong = bundle.getLong(MediaEntry.LiveSettings.keyForField(1), -9223372036854775807L);
                long thirdLong = bundle.getLong(MediaEntry.LiveSettings.keyForField(2), -9223372036854775807L);
                float firstFloat = bundle.getFloat(MediaEntry.LiveSettings.keyForField(3), -3.4028235E38F);
                float secondFloat = bundle.getFloat(MediaEntry.LiveSettings.keyForField(4), -3.4028235E38F);
                return new MediaEntry.LiveSettings(firstLong, secondLong, thirdLong, firstFloat, secondFloat);
            }

            case 21:
            {
                // i is still 0 here, so this passes only when the stored type field equals 1.
                Checks.checkArgument(bundle.getInt(PercentRating.keyForField(0), -1) == 1 ? true : i != 0);
                float percent = bundle.getFloat(PercentRating.keyForField(1), -1.0F);
                // A stored -1.0F, or no key at all, yields the no-arg rating.
                return percent == -1.0F ? new PercentRating() : new PercentRating(percent);
            }

            case 22:
            {
                // Both lists come from binders stored under fields 0 and 1.
                FixedList windows = MediaTimeline.readList(MediaTimeline.WindowInfo.CREATOR, BundleHelper.getBinder(bundle, MediaTimeline.keyForField(0)));
                FixedList periods = MediaTimeline.readList(MediaTimeline.PeriodInfo.CREATOR, BundleHelper.getBinder(bundle, MediaTimeline.keyForField(1)));
                int[] intArray = bundle.getIntArray(MediaTimeline.keyForField(2));
                // Without a stored order, the identity order over the windows is used: 3 windows
                // give {0, 1, 2}.
                if (intArray == null) {
                    // The count comes from the windows list, not from the periods list.
                    int count = ((ArrayBackedList) windows).size;
                    intArray = new int[count];
                    for (; i < count; i++) {
                        intArray[i] = i;
                    }
                }
                return new MediaTimeline.RemoteTimeline(windows, periods, intArray);
            }

            default:
            {
                ParserDispatcher creator = TrackInfo.GroupInfo.CREATOR;
                // Field 0 must hold a readable group; requireNonNull throws NullPointerException
                // otherwise.
                MediaTrackGroup group = (MediaTrackGroup) BundleableHelper.fromNullableBundle(MediaTrackGroup.CREATOR, bundle.getBundle(TrackInfo.GroupInfo.keyForField(0)));
                Objects.requireNonNull(group);
                // Stored arrays are used as they are, with no length check against group.length.
                int[] intArray = bundle.getIntArray(TrackInfo.GroupInfo.keyForField(1));
                int[] defaultStates = new int[group.length];
                // A missing states array becomes all zeros, sized to the group.
                int[] states = intArray == null ? defaultStates : intArray;
                // A missing group type reads as -1.
                int groupType = bundle.getInt(TrackInfo.GroupInfo.keyForField(2), -1);
                boolean[] booleanArray = bundle.getBooleanArray(TrackInfo.GroupInfo.keyForField(3));
                boolean[] defaultFlags = new boolean[group.length];
                // Missing flags become all false, sized to the group.
                boolean[] flags = booleanArray == null ? defaultFlags : booleanArray;
                return new TrackInfo.GroupInfo(group, states, groupType, flags);
            }

        }

    }

    @Override
    public final void accept(Object obj) {

        // obj must be the class that the type expects; otherwise the cast throws
        // ClassCastException.
        switch (handlerType) {

            case 16:
            {
                // Type 16 receives a Throwable and drops it without reporting it.
                Throwable error = (Throwable) obj;
                int index = LocalAudioFragment.START_INDEX;
                return;
            }

            // Every other type expects a SourceHolder.Entry and releases its resource.
            default:

                ((SourceHolder.Entry) obj).resource.release();

                return;

        }

    }

    /**
     * Completes at once without emitting any item.
     */
    @Override
    public final void subscribe(SourceEmitter emitter) {

        ((EmitterObservable.SubscriberEmitter) emitter).onComplete();

    }

    /**
     * Only casts to Boolean; a non-Boolean value throws ClassCastException, and nothing else
     * happens.
     */
    @Override
    public final void onChanged(Object obj) {

        Boolean value = (Boolean) obj;

        int code = MakeFragment.NO_ERROR_CODE;

    }

    // Bodies without an "rc" field map to an empty response.
    @Override
    public final Object apply(Object obj) {

        // The check is a plain substring test, so "rc" anywhere in the body, even inside a value,
        // sends it to Gson; malformed JSON then throws from fromJson.
        switch (handlerType) {

            case 0:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new VipPricesType().type);
            }

            case 1:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new BaseResponseType2().type);
            }

            case 2:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new SyncTtsType().type);
            }

            case 3:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new PreservationCountCallback().type);
            }

            case 4:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new BillCashCallback().type);
            }

            case 5:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new CouponListType().type);
            }

            case 6:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new CouponListType2().type);
            }

            case 7:
            {
                // This case reads the body directly; a read failure becomes an empty string and
                // therefore an empty response.
                ResponseBody responseBody = (ResponseBody) obj;
                String str;
                try {
                    str = responseBody.string();
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                    str = "";
                }
                return !str.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(str, new RawBodyCallback().type);
            }

            case 9:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new SecondaryResponseType().type);
            }

            case 10:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new LiveSampleCallback().type);
            }

            case 11:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new AuxiliaryResponseType().type);
            }

            case 12:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new DelWorkCallback().type);
            }

            case 13:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new ReportListCallback().type);
            }

            case 14:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new CrtLiveWorkCallback().type);
            }

            // Types 8, 15 and any unlisted type parse the data as a plain Object.
            default:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new ObjectCallback().type);
            }

        }

    }

}
