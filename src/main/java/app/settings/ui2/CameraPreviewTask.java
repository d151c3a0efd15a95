/*
 * Assembles a camera preview and a frame-analysis pipeline, then binds both to a lifecycle through
 * a camera provider taken from a shared state. run builds the preview from a fresh config and
 * publishes it into previewState. It then builds a thresholding stage chosen from a fixed options
 * kind and wires that stage, an engine recipe, an API object, a pipeline config and an edge
 * sampler into one DetectorParts. That bundle feeds a FrameAnalyzer installed on an analysis use
 * case. Last, the provider is fetched, unbound and rebound with both use cases, and any failure
 * there is logged and swallowed.
 */
package app.settings.ui2;

import android.util.Log;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;

import analysis.FrameAnalyzer;
import camera.AnalysisUseCase;
import camera.AnalyzerHolder;
import camera.CameraSource;
import camera.CameraUseCase;
import camera.PreviewBuilder;
import cameraconfig.AnalysisConfig;
import cameraconfig.CameraConfig;
import cameraconfig.ConfigOption;
import cameraconfig.ConfigOptions;
import cameraconfig.ConfigStore;
import cameraconfig.DetectorParts;
import capture.CaptureSettings;
import collect.ListUtils;
import color.ColorStage;
import engine.Engine;
import factories.Factory;
import factories.FactoryQueue;
import geometry.DoubleList;
import geometry.GrowList;
import geometry.IndexList;
import geometry.Vector2;
import imaging.ByteImage;
import imaging.DataType;
import imaging.FloatImage;
import imaging.PixelType;
import imaging.PlanarImage;
import lambdas.AnalyzerAdapter;
import lambdas.IndexedFactory;
import options.BlockOptions;
import options.Options;
import options.OptionsBase;
import options.OptionsGlobals;
import params.Params;
import params.Scale;
import pipeline.Api;
import pipeline.Clock;
import pipeline.Counter;
import pipeline.PipelineCfg;
import pipeline.Slot;
import pipeline.StageFlags;
import polygons.PolygonList;
import provider.CameraProviderHandle;
import quads.QuadList;
import recipes.Recipe;
import render.AdvancedStage;
import render.PointMaker;
import render.RenderStage;
import sampling.EdgeSampler;
import setup.Builder;
import shared.KindHelper;
import shared.Wrapper;
import sketch.Sketch;
import stageconfig.StageGlobals;
import stages.ControllerHook;
import stages.Curve;
import stages.Gradient;
import stages.Lens;
import stages.ShapeController;
import stages.Stage;
import stages.StageMode;
import stages.TintStage;
import slots.TypedSlot;
import suppliers.IndexedSupplier;
import tasks.SyncTask;
import tuning.PanZoomTuning;
import workspace.Workspace;
import wrappers.BuildWrapper;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Builds the camera preview and the frame analysis use cases and binds them to the lifecycle.
 */
public final class CameraPreviewTask implements Runnable {
    /**
     * Receives the preview built in run; at bind time its value is read back and cast to
     * CameraUseCase, so whatever it holds then is what gets bound.
     */
    public final MutableState previewState;
    public final LifecycleOwner lifecycleOwner;
    public final CameraSource cameraSource;
    public final PreviewView previewView;
    /**
     * Handed unchanged to the FrameAnalyzer along with errorState and onResult; run never reads or
     * writes these three itself.
     */
    public final MutableState cameraState;
    public final MutableState errorState;
    public final Function2 onResult;
    /**
     * Set both on the analysis use case and, when one exists, on its analyzer holder.
     */
    public final ExecutorService executor;
    /**
     * Expected to hold a ListenableFuture of a CameraProviderHandle, or null; run reads it twice
     * at the end and blocks on get().
     */
    public final MutableState cameraDeferred;


    /**
     * Only stores references; all work happens in run, which can block on the provider future and
     * so must run on a thread that is allowed to wait.
     */
    public CameraPreviewTask(MutableState previewState, LifecycleOwner lifecycleOwner, CameraSource cameraSource, PreviewView previewView, MutableState cameraState, MutableState errorState, Function2 onResult, ExecutorService executor, MutableState cameraDeferred) {
        this.previewState = previewState;
        this.lifecycleOwner = lifecycleOwner;
        this.cameraSource = cameraSource;
        this.previewView = previewView;
        this.cameraState = cameraState;
        this.errorState = errorState;
        this.onResult = onResult;
        this.executor = executor;
        this.cameraDeferred = cameraDeferred;
    }


    @Override
    public final void run() {
        // Read through the State interface; the future inside is only fetched at the binding step.
        State providerState = this.cameraDeferred;

        // Preview use case
        Builder previewBuilder = new Builder(4);
        // The CameraConfig is built from the builder's config and registered with ConfigStore
        // before PreviewBuilder consumes it.
        CameraConfig cameraConfig = new CameraConfig(ConfigOptions.of(previewBuilder.config));
        ConfigStore.attach(cameraConfig);
        PreviewBuilder preview = new PreviewBuilder(cameraConfig);
        preview.targetRotation = PreviewBuilder.ROTATION_DEFAULT;
        // The preview renders into previewView through its surface provider.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Published before any analysis parts are built, so previewState already holds the preview
        // even if a later step throws.
        previewState.setValue(preview);

        CaptureSettings captureSettings = new CaptureSettings();
        // A vector of -1.0 that later becomes the shape controller's floor.
        Vector2 noLimit = Vector2.of(-1.0);
        // Copied into the primary tuning's timeout when the recipe is built.
        captureSettings.timeoutMs = 10000;
        Vector2 regionSize = Vector2.of(40);

        // Fixed option values: kind selects the thresholding branch, alpha feeds the Stage
        // branches, beta the TintStage branch, and steps and radius the render and gradient
        // branches.
        Options options = new Options();
        options.radius = 1.0;
        options.alpha = 0.3F;
        options.beta = -0.2F;
        options.steps = 255;
        options.kind = 11;
        // range shares the regionSize object rather than copying it, so every stage that takes
        // options.range holds that same 40 vector.
        options.range = regionSize;
        options.reversed = true;
        options.radius = 1.0;
        options.enabled = true;
        options.limit = 4.0;

        // Only the x and y of this vector are copied, into the primary tuning's end vector.
        captureSettings.endVector = new Vector2(3.0, 0.12);
        captureSettings.ratio = 0.4;

        // Becomes the shape controller's threshold after validate is called on it.
        Vector2 minimumSize = Vector2.of(40.0);

        // The switch runs on this index, not on kind itself. Indices 0 to 14 are handled. Any
        // other index reaches the default, which throws IncompatibleClassChangeError out of run
        // before any binding happens.
        int kindIndex = KindHelper.toIndex(options.kind);
        // Cached so the Stage branches set stage.alpha to 0.3F; steps (255) goes to every
        // RenderStage.
        float alpha = options.alpha;
        int steps = options.steps;

        // Thresholding stage selected by options.kind
        Object threshold;
        State previewUseCase;
        // Every branch points previewUseCase at previewState, so the later bind uses the published
        // preview whichever branch runs; only threshold differs.
        switch (kindIndex) {
            // Index 0 yields a TypedSlot whose payload is the single-band ByteImage pixel type
            // rather than a stage object.
            case 0: {
                previewUseCase = previewState;
                int level = OptionsGlobals.level;
                PixelType imageType = PixelType.single(ByteImage.class);
                TypedSlot slot = new TypedSlot(19, false);
                slot.payload = imageType;
                threshold = slot;
                break;
            }
            // Indices 1 to 4 build the same RenderStage with steps 255 and radius 1.0, differing
            // only in the last argument: 0, 3, 2 and 1 respectively.
            case 1: {
                previewUseCase = previewState;
                double radius = options.radius;
                int level = OptionsGlobals.level;
                PixelType imageType = PixelType.single(ByteImage.class);
                threshold = new RenderStage(0, steps, radius, true, imageType, 0);
                break;
            }
            case 2: {
                previewUseCase = previewState;
                double radius = options.radius;
                int level = OptionsGlobals.level;
                PixelType imageType = PixelType.single(ByteImage.class);
                threshold = new RenderStage(0, steps, radius, true, imageType, 3);
                break;
            }
            case 3: {
                previewUseCase = previewState;
                double radius = options.radius;
                PixelType imageType = PixelType.single(ByteImage.class);
                threshold = new RenderStage(0, steps, radius, true, imageType, 2);
                break;
            }
            case 4: {
                double radius = options.radius;
                PixelType imageType = PixelType.single(ByteImage.class);
                RenderStage renderStage = new RenderStage(0, steps, radius, true, imageType, 1);
                previewUseCase = previewState;
                threshold = renderStage;
                break;
            }
            // ColorStage gets the shared range, radius 1.0, and its own work and scratch images,
            // each freshly created from the pixel type.
            case 5: {
                Vector2 range = options.range;
                double radius = options.radius;
                int level = OptionsGlobals.level;
                PixelType imageType = PixelType.single(ByteImage.class);
                ColorStage colorStage = new ColorStage();
                threshold = colorStage;
                colorStage.range = range;
                colorStage.radius = radius;
                colorStage.imageType = imageType;
                colorStage.work = (PlanarImage) imageType.createImage();
                colorStage.scratch = (PlanarImage) imageType.createImage();
                previewUseCase = previewState;
                break;
            }
            // Same setup as index 5 plus a Workspace chosen from the data type: signed under 64
            // bits uses IndexedFactory(17), signed at 64 or more IndexedSupplier(16), unsigned
            // under 64 IndexedFactory(15), otherwise IndexedSupplier(17).
            case 6: {
                Vector2 range = options.range;
                double radius = options.radius;
                int level = OptionsGlobals.level;
                PixelType imageType = PixelType.single(ByteImage.class);
                AdvancedStage advancedStage = new AdvancedStage();
                threshold = advancedStage;
                advancedStage.range = range;
                advancedStage.radius = radius;
                advancedStage.imageType = imageType;
                advancedStage.work = (PlanarImage) imageType.createImage();
                advancedStage.scratch = (PlanarImage) imageType.createImage();
                DataType dataType = imageType.dataType;
                boolean signed = dataType.signed;
                int bits = dataType.bits;
                Workspace workspace;
                if (signed) {
                    if (bits < 64) {
                        IndexedFactory factory = new IndexedFactory(17);
                        workspace = new Workspace(factory);
                    } else {
                        IndexedSupplier supplier = new IndexedSupplier(16);
                        workspace = new Workspace(supplier);
                    }
                } else if (bits < 64) {
                    IndexedFactory factory = new IndexedFactory(15);
                    workspace = new Workspace(factory);
                } else {
                    IndexedSupplier supplier = new IndexedSupplier(17);
                    workspace = new Workspace(supplier);
                }
                advancedStage.workspace = workspace;
                previewUseCase = previewState;
                break;
            }
            // A Curve from reversed true, the shared range, limit 4.0 and radius 1.0, wrapped in a
            // BuildWrapper.
            case 7: {
                Vector2 range = options.range;
                double radius = options.radius;
                boolean reversed = options.reversed;
                double limit = options.limit;
                int level = OptionsGlobals.level;
                int stageLevel = StageGlobals.level;
                Curve curve = new Curve(reversed, range, limit, radius);
                threshold = new BuildWrapper(curve);
                previewUseCase = previewState;
                break;
            }
            // Builds a Gradient from Params(0.0, radius), the range and the enabled flag, all read
            // through the BlockOptions type.
            case 8: {
                OptionsBase blockOptions = (BlockOptions) (Object) options;
                Vector2 range = blockOptions.range;
                double radius = blockOptions.radius;
                boolean enabled = blockOptions.enabled;
                int level = OptionsGlobals.level;
                Params params = new Params(0.0, radius);
                int stageLevel = StageGlobals.level;
                threshold = new Gradient(params, range, enabled);
                previewUseCase = previewState;
                break;
            }
            // Same Gradient shape as index 8, but driven by a Scale of radius 1.0 and read from
            // options directly.
            case 9: {
                Vector2 range = options.range;
                double radius = options.radius;
                boolean enabled = options.enabled;
                int level = OptionsGlobals.level;
                Scale scale = new Scale(radius, true);
                int stageLevel = StageGlobals.level;
                threshold = new Gradient(scale, range, enabled);
                previewUseCase = previewState;
                break;
            }
            // A Lens from limit 4.0, radius 1.0 and reversed true drives the Gradient, which is
            // then wrapped in a BuildWrapper.
            case 10: {
                Vector2 range = options.range;
                double radius = options.radius;
                boolean enabled = options.enabled;
                boolean reversed = options.reversed;
                double limit = options.limit;
                int level = OptionsGlobals.level;
                Lens lens = new Lens(limit, radius, reversed, true);
                int stageLevel = StageGlobals.level;
                Gradient gradient = new Gradient(lens, range, enabled);
                threshold = new BuildWrapper(gradient);
                previewUseCase = previewState;
                break;
            }
            // Indices 11 to 13 build identical Stage objects except for preset 1, 2 or 3. Every
            // buffer starts at 1 by 1, and the mode comes from mapping the preset through
            // KindHelper.toIndex.
            case 11: {
                Vector2 range = options.range;
                int level = OptionsGlobals.level;
                int stageLevel = StageGlobals.level;
                Stage stage = new Stage();
                stage.source = new FloatImage(1, 1);
                stage.smoothed = new FloatImage(1, 1);
                stage.squared = new FloatImage(1, 1);
                stage.spread = new FloatImage(1, 1);
                stage.scratch = new FloatImage(1, 1);
                stage.result = new FloatImage(1, 1);
                IndexedFactory factory = new IndexedFactory(15);
                stage.workspace = new Workspace(factory);
                stage.alpha = alpha;
                stage.range = range;
                stage.enabled = true;
                stage.preset = 1;
                int modeIndex = KindHelper.toIndex(1);
                StageMode mode;
                // A mode index of 0, 1 or 2 selects the StageMode of that same number; anything
                // else throws, so KindHelper must map the preset into that range.
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        if (modeIndex != 2) {
                            throw new IncompatibleClassChangeError();
                        }
                        mode = new StageMode(stage, 2);
                    } else {
                        mode = new StageMode(stage, 1);
                    }
                } else {
                    mode = new StageMode(stage, 0);
                }
                stage.mode = mode;
                threshold = new BuildWrapper(stage);
                previewUseCase = previewState;
                break;
            }
            case 12: {
                Vector2 range = options.range;
                int level = OptionsGlobals.level;
                int stageLevel = StageGlobals.level;
                Stage stage = new Stage();
                stage.source = new FloatImage(1, 1);
                stage.smoothed = new FloatImage(1, 1);
                stage.squared = new FloatImage(1, 1);
                stage.spread = new FloatImage(1, 1);
                stage.scratch = new FloatImage(1, 1);
                stage.result = new FloatImage(1, 1);
                IndexedFactory factory = new IndexedFactory(15);
                stage.workspace = new Workspace(factory);
                stage.alpha = alpha;
                stage.range = range;
                stage.enabled = true;
                stage.preset = 2;
                int modeIndex = KindHelper.toIndex(2);
                StageMode mode;
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        if (modeIndex != 2) {
                            throw new IncompatibleClassChangeError();
                        }
                        mode = new StageMode(stage, 2);
                    } else {
                        mode = new StageMode(stage, 1);
                    }
                } else {
                    mode = new StageMode(stage, 0);
                }
                stage.mode = mode;
                threshold = new BuildWrapper(stage);
                previewUseCase = previewState;
                break;
            }
            case 13: {
                Vector2 range = options.range;
                int level = OptionsGlobals.level;
                int stageLevel = StageGlobals.level;
                Stage stage = new Stage();
                stage.source = new FloatImage(1, 1);
                stage.smoothed = new FloatImage(1, 1);
                stage.squared = new FloatImage(1, 1);
                stage.spread = new FloatImage(1, 1);
                stage.scratch = new FloatImage(1, 1);
                stage.result = new FloatImage(1, 1);
                IndexedFactory factory = new IndexedFactory(15);
                stage.workspace = new Workspace(factory);
                stage.alpha = alpha;
                stage.range = range;
                stage.enabled = true;
                stage.preset = 3;
                int modeIndex = KindHelper.toIndex(3);
                StageMode mode;
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        if (modeIndex != 2) {
                            throw new IncompatibleClassChangeError();
                        }
                        mode = new StageMode(stage, 2);
                    } else {
                        mode = new StageMode(stage, 1);
                    }
                } else {
                    mode = new StageMode(stage, 0);
                }
                stage.mode = mode;
                threshold = new BuildWrapper(stage);
                previewUseCase = previewState;
                break;
            }
            // TintStage keeps four 1 by 1 buffers and takes options.beta (-0.2F) as its tint
            // instead of alpha.
            case 14: {
                Vector2 range = options.range;
                TintStage tintStage = new TintStage();
                tintStage.source = new FloatImage(1, 1);
                tintStage.smoothed = new FloatImage(1, 1);
                tintStage.scratch = new FloatImage(1, 1);
                tintStage.result = new FloatImage(1, 1);
                IndexedFactory factory = new IndexedFactory(15);
                tintStage.workspace = new Workspace(factory);
                tintStage.tint = options.beta;
                tintStage.range = range;
                tintStage.enabled = true;
                threshold = new BuildWrapper(tintStage);
                previewUseCase = previewState;
                break;
            }
            // Reached for any index outside 0 to 14.
            default:
                throw new IncompatibleClassChangeError();
        }

        // Clock for the engine wrapper; DetectorParts gets its own separate Clock(0).
        Clock clock = new Clock(1);
        // validate runs on both controller vectors and the capture start vector before any of them
        // is shared with the controller or copied into the recipe.
        minimumSize.validate();
        noLimit.validate();
        Vector2 startVector = captureSettings.startVector;
        startVector.validate();

        // The recipe holds a primary PanZoomTuning and a secondary Sketch; the engine later
        // receives it together with a separate blank Sketch.
        Recipe recipe = new Recipe(26, false);

        PanZoomTuning primary = new PanZoomTuning();
        recipe.primary = primary;
        primary.mode = 2;
        primary.timeoutMs = captureSettings.timeoutMs;
        primary.depth = 3;
        // Components are copied rather than the vector object, so later changes to the
        // captureSettings vectors do not reach the tuning.
        Vector2 startVec = primary.startVec;
        startVec.x = startVector.x;
        startVec.y = startVector.y;
        primary.enabled = true;
        primary.spacing = 0.2;
        primary.ratio = captureSettings.ratio;
        Vector2 endVector = captureSettings.endVector;
        Vector2 endVec = primary.endVec;
        endVec.x = endVector.x;
        endVec.y = endVector.y;

        // The secondary sketch uses a growable list as controller and index lists for its filter
        // plane and pool.
        Sketch secondary = new Sketch();
        secondary.gain = 10;
        secondary.controller = new GrowList();
        secondary.filterPlane = new IndexList();
        secondary.pool = new IndexList();
        secondary.enabled = true;
        secondary.gain = 10;
        recipe.secondary = secondary;

        // Unlike the secondary, the blank sketch has a 1 by 1 byte filter plane, a Factory over a
        // PointMaker as pool, and a ShapeController whose hook refers back to that controller.
        Sketch blank = new Sketch();
        blank.enabled = true;
        blank.filterPlane = new ByteImage(1, 1);
        PointMaker pointMaker = new PointMaker();
        blank.pool = new Factory(pointMaker);
        ShapeController controller = new ShapeController();
        blank.controller = controller;
        controller.hook = new ControllerHook(controller, 2);
        // threshold and floor share the validated minimumSize (40) and noLimit (-1.0) objects
        // rather than copies.
        controller.threshold = minimumSize;
        controller.floor = noLimit;

        // The engine takes the recipe, the constants false, 3.0 and 1.5, and the blank sketch; the
        // wrapper pairs it with the clock.
        Engine engine = new Engine(recipe, false, 3.0, 1.5, blank);
        Wrapper wrapper = new Wrapper(engine, clock);

        Api api = new Api();
        api.task = new SyncTask();
        api.wrapper = wrapper;
        ((PanZoomTuning) ((Engine) wrapper.engine).recipe.primary).enabled = true;
        Engine wrappedEngine = (Engine) wrapper.engine;
        wrappedEngine.paused = false;
        Recipe engineRecipe = wrappedEngine.recipe;
        ((PanZoomTuning) engineRecipe.primary).depth = 4;
        ((PanZoomTuning) engineRecipe.primary).timeoutMs = 4;
        // output1 takes a copy of the engine's output state as it stands at this point.
        api.output1 = ListUtils.copyOf(wrappedEngine.outputState);
        IndexedFactory firstFactory = new IndexedFactory(12);
        IndexedFactory secondFactory = new IndexedFactory(13);
        api.millisecondValues = new Factory(firstFactory, secondFactory);
        api.colorValues = new GrowList();
        api.colorToValue = new DoubleList();
        // Fixed-size buffers: 46 floats and two arrays of 12 ints.
        api.floatsToGauge = new float[46];
        api.intValues1 = new int[12];
        api.intValues2 = new int[12];

        // DetectorParts gathers what the analyzer uses: its own clock and start and end tasks, the
        // threshold from the switch, the API, and below, the pipeline and the sampler.
        DetectorParts parts = new DetectorParts(0);
        parts.clock = new Clock(0);
        parts.startTask = new SyncTask();
        parts.endTask = new SyncTask();
        parts.thresholder = threshold;
        parts.api = api;

        // Every pipeline collection starts empty, and its pool pairs two indexed factories.
        PipelineCfg pipelineConfig = new PipelineCfg(0);
        IndexedFactory poolFactory = new IndexedFactory(10);
        IndexedFactory poolSupplier = new IndexedFactory(11);
        pipelineConfig.pool = new Factory(poolFactory, poolSupplier);
        pipelineConfig.found = new ArrayList<>();
        pipelineConfig.rejected = new ArrayList<>();
        pipelineConfig.counter = new Counter(0, (byte) 0);
        pipelineConfig.polygons = new PolygonList();
        pipelineConfig.quads = new QuadList();
        pipelineConfig.queue = new FactoryQueue();
        // stageFlags is kept in a local so it can be marked active as the last step of assembling
        // parts.
        StageFlags stageFlags = new StageFlags(0);
        pipelineConfig.stage = stageFlags;
        pipelineConfig.secondSlot = new Slot(1);
        pipelineConfig.firstSlot = new Slot(0);
        parts.pipeline = pipelineConfig;

        // The sampler gets settings and a buffer only when the engine exposes a sketch. That
        // sketch is then disabled with gain and hold set to 1, and the change is visible to the
        // engine that owns the same object.
        Sketch engineSketch = ((Engine) wrapper.engine).sketch;
        EdgeSampler sampler = new EdgeSampler();
        sampler.workImage = new ByteImage(1, 1);
        if (engineSketch != null) {
            sampler.settings = engineSketch;
            sampler.buffer = new ByteImage();
            engineSketch.enabled = false;
            engineSketch.gain = 1;
            engineSketch.hold = 1;
        }
        parts.sampler = sampler;
        stageFlags.active = true;

        // Frame analysis use case
        FrameAnalyzer analyzer = new FrameAnalyzer(cameraState, parts, errorState, onResult);
        // The analysis config carries strategy 0 and format 1, inserted before the config is built
        // and registered with ConfigStore.
        Builder analysisBuilder = new Builder(2);
        ConfigOption strategyOption = AnalysisConfig.STRATEGY_OPTION;
        Integer strategy = 0;
        analysisBuilder.config.insertOption(strategyOption, strategy);
        ConfigOption formatOption = AnalysisConfig.FORMAT_OPTION;
        Integer format = 1;
        analysisBuilder.config.insertOption(formatOption, format);
        ConfigOptions analysisOptions = ConfigOptions.of(analysisBuilder.config);
        AnalysisConfig analysisConfig = new AnalysisConfig(analysisOptions);
        ConfigStore.attach(analysisConfig);
        AnalysisUseCase analysis = new AnalysisUseCase(analysisConfig);
        // analysis.lock is taken first and holder.lock inside it; other code taking both locks
        // must use the same order or risk deadlock.
        synchronized (analysis.lock) {
            AnalyzerHolder holder = analysis.analyzerHolder;
            // When the use case has an analyzer holder, the holder receives the analyzer wrapped
            // in an AnalyzerAdapter, together with the executor.
            if (holder != null) {
                AnalyzerAdapter adapter = new AnalyzerAdapter(analyzer, 5);
                synchronized (holder.lock) {
                    holder.analyzer = adapter;
                    holder.executor = executor;
                }
            }
            // notifyActive fires only when no analyzer was set before, checked before the new
            // analyzer is stored.
            if (analysis.analyzer == null) {
                analysis.notifyActive();
            }
            // The raw analyzer and the executor are also stored on the use case itself.
            analysis.executor = executor;
            analysis.analyzer = analyzer;
        }

        // Rebind the use cases to the lifecycle
        try {
            // get() blocks until the provider future completes; a null future or a null provider
            // skips the unbinding.
            Future providerFuture = (ListenableFuture) providerState.getValue();
            if (providerFuture != null) {
                CameraProviderHandle provider = (CameraProviderHandle) providerFuture.get();
                if (provider != null) {
                    // Clears every binding of this provider first, so running run again replaces
                    // the bindings instead of adding to them.
                    provider.lifecycleProvider.unbindAll();
                }
            }
            // The state is read again rather than reusing providerFuture, so a future swapped in
            // between is the one used for binding.
            Future bindFuture = (ListenableFuture) providerState.getValue();
            if (bindFuture != null) {
                CameraProviderHandle provider = (CameraProviderHandle) bindFuture.get();
                if (provider != null) {
                    // Binds the current value of previewState and the analysis use case to
                    // lifecycleOwner for cameraSource.
                    provider.bindToLifecycle(lifecycleOwner, cameraSource, (CameraUseCase) previewUseCase.getValue(), analysis);
                }
            }
        } catch (Exception e) {
            // Any exception, including from a future or a cast, is logged at debug level and not
            // rethrown: run returns normally and errorState is left unchanged.
            Log.d("SIMPLEX", "CameraPreview: " + e.getLocalizedMessage());
        }
    }
}
