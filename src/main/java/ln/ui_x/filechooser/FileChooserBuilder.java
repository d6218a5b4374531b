/*
 * Collects the options for a file chooser and hands the builder itself to a FileChooserCreator,
 * which reads the options back through the getters to build an XFileChooser. A chain starts at
 * toOpen or toSave with an owner window and a selection mode. The chainable setters then add
 * filters, a preselected filter, a proposed file name, texts and flags, and create() ends the
 * chain. Filters accumulate across calls, each filter call replaces the selected filter, and once
 * the multi-selection and disable-all flags are set to true no method resets them.
 */
package ln.ui_x.filechooser;

import java.util.ArrayList;
import java.util.List;

import ln.base_data.Data;
import ln.base_data.text.Text;
import ln.ui_x.XWindow;
import ln.ui_x.XWindowService;
import ln.ui_x.filechooser.XFileChooser.OperationMode;
import ln.ui_x.filechooser.XFileChooser.SelectionMode;
import ln.ui_x.filechooser.filter.ExtensionFileFilter;
import ln.ui_x.filechooser.filter.FileFilter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileChooserBuilder {

    /**
     * The creator is fetched from XWindowService when the builder is constructed, not when
     * create() runs.
     */
    private final FileChooserCreator creator = XWindowService.INSTANCE.getFileChooserCreator();

    private final XWindow owner;
    private final OperationMode operationMode;
    private final SelectionMode selectionMode;

    private final List<FileFilter> fileFilters = new ArrayList<>();
    /**
     * Null means that no filter is preselected, and it stays null until a filter method sets it.
     */
    private FileFilter selectedFileFilter;
    private String fileName;
    /**
     * Text.NIL stays the value of both texts unless title or approveButtonText is called.
     */
    private Data approveButtonText = Text.NIL;
    private Data title = Text.NIL;
    private boolean multiSelectionAllowed = false;
    private boolean disableAcceptAllFileFilter = false;

    public static @NotNull FileChooserBuilder toOpen(@NotNull XWindow owner, @NotNull SelectionMode selectionMode) {
        return new FileChooserBuilder(owner, OperationMode.OPEN, selectionMode);
    }

    public static @NotNull FileChooserBuilder toSave(@NotNull XWindow owner, @NotNull SelectionMode selectionMode) {
        return new FileChooserBuilder(owner, OperationMode.SAVE, selectionMode);
    }

    private FileChooserBuilder(@NotNull XWindow owner, @NotNull OperationMode operationMode, @NotNull SelectionMode selectionMode) {
        this.owner = owner;
        this.operationMode = operationMode;
        this.selectionMode = selectionMode;
    }

    @NotNull
    public FileChooserBuilder title(@NotNull Data title) {
        this.title = title;
        return this;
    }

    @NotNull
    public FileChooserBuilder approveButtonText(@NotNull Data text) {
        this.approveButtonText = text;
        return this;
    }

    @NotNull
    public FileChooserBuilder proposedFileName(@Nullable String proposedName) {
        this.fileName = proposedName;
        return this;
    }

    @NotNull
    public FileChooserBuilder filterByFileFilters(@NotNull List<? extends FileFilter> fileFilters, @Nullable FileFilter selectedFilter) {
        // Appends to the filters from earlier calls instead of replacing them, and selectedFilter
        // replaces any earlier selection even when it is null.
        this.fileFilters.addAll(fileFilters);
        this.selectedFileFilter = selectedFilter;
        return this;
    }

    @NotNull
    public FileChooserBuilder filterByExtensions(@Nullable String[] extensions, int selectedIndex) {
        // Without extensions the default list is used and nothing is preselected. For example,
        // null with index 3 still becomes index -1, so the selection is null.
        selectedIndex = extensions == null ? FileFilter.ALL_FILES_FILTER_INDEX : selectedIndex;
        List<FileFilter> filters = createExtensionFilters(extensions);
        fileFilters.addAll(filters);
        // The index counts within the given extensions only, not across filters added earlier.
        selectedFileFilter = selectFilter(filters, selectedIndex);
        return this;
    }

    @NotNull
    public FileChooserBuilder filterBySingleFilter(@NotNull FileFilter filter) {
        fileFilters.add(filter);
        selectedFileFilter = filter;
        // Also sets disableAcceptAllFileFilter, and no method sets it back to false.
        disableAcceptAllFileFilter = true;
        return this;
    }

    @NotNull
    public FileChooserBuilder filterBySingleExtension(@NotNull String extension) {
        List<FileFilter> filters = createExtensionFilters(new String[]{extension});
        fileFilters.addAll(filters);
        // A non-null extension always yields exactly one filter, so index 0 exists.
        selectedFileFilter = filters.get(0);
        disableAcceptAllFileFilter = true;
        return this;
    }

    @NotNull
    public FileChooserBuilder allowMultiSelection() {
        multiSelectionAllowed = true;
        return this;
    }

    @NotNull
    public FileChooserBuilder disableAcceptAllFileFilter() {
        disableAcceptAllFileFilter = true;
        return this;
    }

    public @NotNull XFileChooser create() {
        // Passes the whole builder to the creator, which pulls the settings through the getters
        // below.
        return creator.create(this);
    }

    public @NotNull OperationMode getOperationMode() {
        return operationMode;
    }

    public @NotNull SelectionMode getSelectionMode() {
        return selectionMode;
    }

    public @NotNull XWindow getOwner() {
        return owner;
    }

    public @Nullable String getFileName() {
        return fileName;
    }

    public @NotNull List<FileFilter> getFileFilters() {
        // Returns the internal list itself rather than a copy, so edits made through it change the
        // builder.
        return fileFilters;
    }

    public @Nullable FileFilter getSelectedFileFilter() {
        return selectedFileFilter;
    }

    public @NotNull Data getApproveButtonText() {
        return approveButtonText;
    }

    public @NotNull Data getTitle() {
        return title;
    }

    public boolean isMultiSelectionAllowed() {
        return multiSelectionAllowed;
    }

    public boolean isDisableAcceptAllFileFilter() {
        return disableAcceptAllFileFilter;
    }

    static List<FileFilter> createExtensionFilters(@Nullable String[] extensions) {
        // Null falls back to XFileChooser.DEFAULT_EXTENSIONS, and null entries are skipped, so
        // {"pdf", null, "zip"} yields two filters.
        extensions = extensions == null ? XFileChooser.DEFAULT_EXTENSIONS : extensions;
        List<FileFilter> filters = new ArrayList<>();
        for (String extension : extensions) {
            if (extension != null) {
                filters.add(new ExtensionFileFilter(extension));
            }
        }

        return filters;
    }

    private @Nullable FileFilter selectFilter(@NotNull List<FileFilter> filters, int selectedIndex) {
        // An empty list, an index of -1 or an index past the end selects nothing. With three
        // filters, index 3 returns null and index 1 returns the second filter.
        if (filters.isEmpty() || selectedIndex == FileFilter.ALL_FILES_FILTER_INDEX || selectedIndex >= filters.size()) {
            return null;
        }

        return filters.get(selectedIndex);
    }
}
